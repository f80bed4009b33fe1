// Host stand-in.
package net.minecraft.client.model.geom;

public class ModelLayers {
	public static final ModelLayerLocation SILVERFISH = new ModelLayerLocation(net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("minecraft", "silverfish"), "main");
}
