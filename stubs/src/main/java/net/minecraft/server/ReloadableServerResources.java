// Stand-in for Minecraft's ReloadableServerResources: the server's data-driven managers that reload.
package net.minecraft.server;
import net.minecraft.world.item.crafting.*;
public record ReloadableServerResources(RecipeManager getRecipeManager) { }
