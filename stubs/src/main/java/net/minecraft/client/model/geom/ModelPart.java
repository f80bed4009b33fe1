// Host stand-in.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.stream.Stream;
import com.mojang.blaze3d.vertex.*;

public final class ModelPart {
	public float x, y, z;
	private final int cubes;
	private final Map<String, ModelPart> children;
	private final PartPose initialPose;
	public ModelPart(int cubes, Map<String, ModelPart> children, PartPose pose) { this.cubes = cubes; this.children = children; initialPose = pose; resetPose(); }
	public void resetPose() { x = initialPose.x(); y = initialPose.y(); z = initialPose.z(); }
	public void offsetPos(float[] v) { x += v[0]; y += v[1]; z += v[2]; }
	public boolean hasChild(String name) { return children.containsKey(name); }
	public Stream<ModelPart> getAllParts() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts)); }

	public ModelPart getChild(String name) {
		if (!hasChild(name))
			throw new NoSuchElementException("Can't find part " + name);
		return children.get(name);
	}

	// One vertex per cube, at the part's own position in blocks
	public void render(PoseStack pose, VertexConsumer buffer, int light, int overlay, int color) {
		// The pose stack is ignored, so a child's vertices use its own offset without its
		// parents', unlike the host.
		for (int i = 0; i < cubes; i++)
			buffer.addVertex(x / 16, y / 16, z / 16, color, 0, 0, overlay, light, 0, 1, 0);
		children.values().forEach(c -> c.render(pose, buffer, light, overlay, color));
	}
}
