// Stand-in for Minecraft's EquipmentSlotGroup: slot groups for modifiers.
package net.minecraft.world.entity;
public enum EquipmentSlotGroup { ANY, MAINHAND, OFFHAND, ARMOR }
