// Host stand-in.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
// Running goals that can't continue stop; a usable goal starts when each of its flags is free or held by a goal of lower
// priority (higher number), which stops; then running goals tick
public class GoalSelector {
	List<Wrapped> goals = new ArrayList<>();
	Map<Goal.Flag, Wrapped> locked = new EnumMap<>(Goal.Flag.class);
	public void addGoal(int p, Goal g) { goals.add(new Wrapped(p, g)); }
	public void tick() {
		for (var w : goals) if (w.running && !w.goal.canContinueToUse()) w.stop();
		for (var w : goals)
			if (!w.running && w.goal.flags.stream().allMatch(f -> !locked.containsKey(f) || w.priority < locked.get(f).priority) && w.goal.canUse()) {
				for (var f : w.goal.flags) {
					if (locked.containsKey(f)) locked.get(f).stop();
					locked.put(f, w);
				}
				w.running = true;
				w.goal.start();
			}
		for (var w : goals) if (w.running) w.goal.tick();
	}
	class Wrapped {
		int priority;
		Goal goal;
		boolean running;
		Wrapped(int p, Goal g) { priority = p; goal = g; }
		void stop() {
			running = false;
			locked.values().removeIf(v -> v == this);
			goal.stop();
		}
	}
}
