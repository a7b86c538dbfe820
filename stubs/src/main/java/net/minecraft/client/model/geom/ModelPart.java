// Stand-in for Minecraft's ModelPart: a baked model part (empty here).
package net.minecraft.client.model.geom;
public class ModelPart {}
