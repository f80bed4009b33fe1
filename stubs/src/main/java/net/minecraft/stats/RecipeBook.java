// Host stand-in.
package net.minecraft.stats;
import java.util.*;
import net.minecraft.resources.*;
public class RecipeBook {
	Set<ResourceLocation> known = new HashSet<>();
	public boolean contains(ResourceLocation id) { return known.contains(id); }
	public void add(ResourceLocation id) { known.add(id); }
}
