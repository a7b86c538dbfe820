// Stand-in for Minecraft's CraftingInput: the crafting grid's stacks.
package net.minecraft.world.item.crafting;

public abstract class CraftingInput implements RecipeInput {}
