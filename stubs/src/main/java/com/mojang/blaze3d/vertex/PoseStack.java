// Host stand-in.
package com.mojang.blaze3d.vertex;

// The stand-in draws with no matrices
public class PoseStack {}
