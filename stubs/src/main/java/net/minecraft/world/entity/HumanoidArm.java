// Stand-in for Minecraft's HumanoidArm: left or right arm.
package net.minecraft.world.entity;
public enum HumanoidArm { LEFT, RIGHT }
