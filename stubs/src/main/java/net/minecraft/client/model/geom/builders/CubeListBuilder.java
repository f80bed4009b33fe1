// Host stand-in.
package net.minecraft.client.model.geom.builders;

// Counts its cubes: the stand-in draws no cube geometry
public class CubeListBuilder {
	int cubes;
	public static CubeListBuilder create() { return new CubeListBuilder(); }
	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) { cubes++; return this; }
}
