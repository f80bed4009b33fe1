// Host stand-in.
package net.minecraft.resources;
public record ResourceLocation(String getNamespace, String getPath) {
	public static ResourceLocation fromNamespaceAndPath(String ns, String p) { return new ResourceLocation(ns, p); }
	public static ResourceLocation withDefaultNamespace(String p) { return new ResourceLocation("minecraft", p); }
	/**
	 * Nothing is validated here, so invalid text gives a location instead of throwing as in
	 * Minecraft.
	 */
	public static ResourceLocation parse(String s) { return s.contains(":") ? new ResourceLocation(s.split(":")[0], s.split(":")[1]) : withDefaultNamespace(s); }
	public String toString() { return getNamespace + ":" + getPath; }
}
