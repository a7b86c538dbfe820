// Stand-in for Minecraft's DifficultyInstance: local difficulty handed to spawn hooks.
package net.minecraft.world;

public class DifficultyInstance {}
