// Host stand-in.
package net.minecraft.world.entity;
public enum MobSpawnType { NATURAL, SPAWNER, EVENT, MOB_SUMMONED, SPAWN_EGG, COMMAND, TRIGGERED, REINFORCEMENT }
