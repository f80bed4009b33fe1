// Host stand-in.
package net.neoforged.neoforge.event.entity;
public class RegisterSpawnPlacementsEvent extends net.neoforged.bus.api.Event {}
