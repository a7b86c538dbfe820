// Stand-in for Minecraft's ModelManager: holds baked models (none here).
package net.minecraft.client.resources.model;
public class ModelManager {}
