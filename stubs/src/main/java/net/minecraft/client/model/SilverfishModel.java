// Host stand-in.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;

public class SilverfishModel<T extends net.minecraft.world.entity.Entity> extends HierarchicalModel<T> {
	private final ModelPart root;
	public SilverfishModel(ModelPart root) { this.root = root; }
	public ModelPart root() { return root; }
	/**
	 * Empty here; the host sways the body segments.
	 */
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		// Only one segment is built; the host mesh has several segments and layers.
		mesh.getRoot().addOrReplaceChild("segment0", CubeListBuilder.create().addBox(-1.5F, 0, -1, 3, 2, 2), PartPose.offset(0, 22, -3.5F));
		return LayerDefinition.create(mesh, 64, 32);
	}
}
