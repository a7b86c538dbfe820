// Stand-in for Minecraft's ModelState: a model's rotation state (identity here).
package net.minecraft.client.resources.model;
public interface ModelState {}
