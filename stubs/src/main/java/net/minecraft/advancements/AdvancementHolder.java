// Stand-in for Minecraft's AdvancementHolder: id and advancement.
package net.minecraft.advancements;
import net.minecraft.resources.*;
public record AdvancementHolder(ResourceLocation id, Advancement value) { }
