// Stand-in for Minecraft's RecipeCategory: recipe book folders.
package net.minecraft.data.recipes;
public enum RecipeCategory {
    BUILDING_BLOCKS, DECORATIONS, REDSTONE, TRANSPORTATION, TOOLS, COMBAT, FOOD, BREWING, MISC;
    public String getFolderName() { return name().toLowerCase(java.util.Locale.ROOT); }
}
