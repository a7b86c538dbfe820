// Stand-in for Minecraft's DisplayInfo: advancement display.
package net.minecraft.advancements;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
/**
 * No tree position here, unlike Minecraft's DisplayInfo.
 */
public record DisplayInfo(ItemStack icon, Component title, Component description, Optional<ResourceLocation> background, AdvancementType frame, boolean showToast, boolean announceToChat, boolean hidden) {
    public AdvancementType getType() { return frame; }
}
