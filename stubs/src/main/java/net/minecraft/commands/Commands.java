// Host stand-in.
package net.minecraft.commands;
import java.util.regex.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public class Commands {
	static final Pattern SUMMON = Pattern.compile("summon (\\S+)(?: (\\S+) (\\S+) (\\S+))?(?: (\\{.*}))?"), MERGE = Pattern.compile("execute as @e\\[type=(\\S+),tag=(\\S+)] at @s run data merge entity @s (\\{.*})");
	public void performPrefixedCommand(CommandSourceStack s, String c) {
		c = c.replaceFirst("^/", "").trim();
		var level = s.getLevel();
		Matcher m;
		if ((m = SUMMON.matcher(c)).matches()) {
			Entity e = type(m.group(1)).create(level);
			Vec3 p = s.getPosition();
			if (m.group(2) != null) p = new Vec3(coord(m.group(2), p.x, true), coord(m.group(3), p.y, false), coord(m.group(4), p.z, true));
			if (m.group(5) != null) e.load(TagParser.parseTag(m.group(5)));
			e.moveTo(p.x, p.y, p.z, e.getYRot(), e.getXRot());
			// as in the host, only a summon without NBT initialises the mob
			if (m.group(5) == null && e instanceof Mob mob) mob.finalizeSpawn(level, level.getCurrentDifficultyAt(BlockPos.containing(p.x, p.y, p.z)), MobSpawnType.COMMAND, null);
			level.addFreshEntity(e);
		} else if ((m = MERGE.matcher(c)).matches()) {
			for (Entity e : level.getAllEntities())
				if (e.getType() == type(m.group(1)) && e.getTags().contains(m.group(2))) e.load(e.saveWithoutId(new CompoundTag()).merge(TagParser.parseTag(m.group(3))));
		} else if (c.startsWith("stopsound @a ")) level.stoppedSounds.add(c.replaceAll(".* ", ""));
		else throw new UnsupportedOperationException(c);
	}
	static EntityType<?> type(String id) { return BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(id)); }
	static double coord(String t, double b, boolean c) { return t.startsWith("~") ? b + (t.length() > 1 ? Double.parseDouble(t.substring(1)) : 0) : Double.parseDouble(t) + (c && !t.contains(".") ? 0.5 : 0); }
}
