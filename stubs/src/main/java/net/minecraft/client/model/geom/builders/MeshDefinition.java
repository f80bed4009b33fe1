// Host stand-in.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(0, new net.minecraft.client.model.geom.PartPose(0, 0, 0));
	public PartDefinition getRoot() { return root; }
}
