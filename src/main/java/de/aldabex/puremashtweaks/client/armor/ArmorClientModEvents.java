/*
 * Client-only hooks for an "overload" energy display: a HUD layer and a tooltip hint. Each frame,
 * when the shared static flag KeySettings.isHudVisible is set and the worn chestplate carries the
 * OVERLOAD_ENERGY component, the layer sums the "overloaded" enchantment levels over all armor
 * slots into a capacity. That capacity is 1000 per level, capped at 24000. It then draws a frame,
 * a fill bar scaled to energy over capacity, and a status line. The tooltip handler resolves the
 * same enchantment key and adds a hint line to any enchanted item.
 */
package de.aldabex.puremashtweaks.client.armor;

import de.aldabex.puremashtweaks.component.ModDataComponents;
import de.aldabex.puremashtweaks.util.KeySettings;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

import org.jetbrains.annotations.NotNull;

public class ArmorClientModEvents {

    // 用于存储纹理资源的位置
    private static final ResourceLocation FRAME_TEXTURE = ResourceLocation.fromNamespaceAndPath("puremashtweaks", "textures/gui/overload_frame.png");
    /**
     * The fill is drawn over the frame at the same origin and cropped to the current width. Both
     * images are sampled as 100x35 textures.
     */
    private static final ResourceLocation FILL_TEXTURE = ResourceLocation.fromNamespaceAndPath("puremashtweaks", "textures/gui/overload_bar.png");


    // 模组事件在 MOD 总线上监听
    @EventBusSubscriber(modid = "puremashtweaks", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModBusEvents {

        // 监听 RegisterGuiLayersEvent 来注册 HUD 层
        @SubscribeEvent
        public static void registerGuiLayers(@NotNull RegisterGuiLayersEvent event) {
            // registerAboveAll puts this layer after the vanilla HUD layers, and the lambda runs
            // every frame.
            event.registerAboveAll(
                    ResourceLocation.fromNamespaceAndPath("puremashtweaks", "overload_hud"),
                    (guiGraphics, deltaTracker) -> {
                        // The flag is read each frame, so a toggle takes effect on the next frame.
                        if (!KeySettings.isHudVisible) {
                            return; // 如果HUD被隐藏，则不渲染任何内容
                        }

                        Minecraft mc = Minecraft.getInstance();
                        Player player = mc.player;

                        // mc.player is null when no world is loaded.
                        if (player == null) return;

                        ItemStack chestplate = player.getItemBySlot(EquipmentSlot.CHEST);

                        // Only the chestplate stores energy, and without the component nothing is
                        // drawn. The other armor pieces only add capacity.
                        if (chestplate.has(ModDataComponents.OVERLOAD_ENERGY.get())) {
                            int currentEnergy = chestplate.getOrDefault(ModDataComponents.OVERLOAD_ENERGY.get(), 0);

                            Registry<Enchantment> registry = player.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
                            ResourceKey<Enchantment> overloadedKey = ResourceKey.create(Registries.ENCHANTMENT,
                                    ResourceLocation.fromNamespaceAndPath("puremashtweaks", "overloaded"));
                            // A null holder here means the enchantment is not registered. Capacity
                            // then stays 0 and the check below skips all drawing.
                            Holder.Reference<Enchantment> overloadedHolder = registry.getHolder(overloadedKey).orElse(null);

                            int totalCapacityOL = 0;
                            if (overloadedHolder != null) {
                                // The chestplate is counted too. For example, a level 2 chestplate
                                // with level 3 leggings gives 5000.
                                for (ItemStack armorPiece : player.getArmorSlots()) {
                                    int level = EnchantmentHelper.getItemEnchantmentLevel(overloadedHolder, armorPiece);
                                    if (level > 0) {
                                        totalCapacityOL += 1000 * level;
                                    }
                                }
                            }
                            // For example, four pieces at level 7 would give 28000, which is
                            // capped to 24000.
                            totalCapacityOL = Math.min(24000, totalCapacityOL);

                            // Zero capacity skips drawing and keeps the energy division below from
                            // dividing by zero.
                            if (totalCapacityOL > 0) {
                                // 纹理尺寸
                                final int textureWidth = 100;
                                final int textureHeight = 35;

                                // 进度条可填充的最大宽度
                                final int maxFillWidth = 95;
                                final int fillHeight = 35;

                                // 填充点相对于边框纹理左上角的 x, y 偏移量
                                final int offsetX = 0;
                                final int offsetY = 0;

                                // 动态计算位置
                                final int screenWidth = guiGraphics.guiWidth();
                                final int screenHeight = guiGraphics.guiHeight();
                                // The vanilla hotbar is 182 pixels wide and centred, so its left
                                // edge sits 91 left of centre. On a 480-wide GUI this is 149,
                                // which puts the frame at x 24.
                                final int hotbarLeftEdge = screenWidth / 2 - 91;

                                // 定义 HUD 的绝对位置 (X, Y 是边框纹理左上角的绝对屏幕坐标)
                                final int screenX = hotbarLeftEdge - 125;
                                // The frame's bottom sits 2 pixels above the screen bottom. On a
                                // 270-high GUI the frame's top is at y 233.
                                final int screenY = screenHeight - textureHeight - 2;

                                // --- 渲染背景框 ---
                                guiGraphics.blit(FRAME_TEXTURE, screenX, screenY, 0.0f, 0.0f,
                                        textureWidth, textureHeight, textureWidth, textureHeight);

                                // --- 渲染填充部分 ---
                                float energyPercent = (float) currentEnergy / totalCapacityOL;
                                // Energy can exceed the current capacity, for example after an
                                // enchanted piece is taken off. With 6000 energy and 4000 capacity
                                // the ratio is 1.5, which is clamped to 1.
                                energyPercent = Math.clamp(energyPercent, 0.0f, 1.0f);

                                // The cast truncates. With 2500 of 5000 the bar is 47 pixels, and
                                // a full bar stops at 95 of the 100-pixel frame.
                                int currentFillWidth = (int) (maxFillWidth * energyPercent);
                                // Skipping the blit avoids a zero-width draw when the energy is
                                // very low.
                                if (currentFillWidth > 0) {
                                    // With u and v at 0, only the leftmost currentFillWidth
                                    // columns of the fill texture are shown.
                                    guiGraphics.blit(FILL_TEXTURE,
                                            screenX + offsetX,
                                            screenY + offsetY,
                                            0.0f, 0.0f,
                                            currentFillWidth, fillHeight,
                                            textureWidth, textureHeight);
                                }


                                // =======================================================
                                // --- 渲染文本信息 ---
                                // =======================================================
                                int percentage = Math.round(energyPercent * 100);
                                // The text rounds the clamped ratio, so 0.473 shows as 47%. Below
                                // capacity it reads "remaining" while flying and "overloading"
                                // otherwise. At or above capacity it reads "overloaded" with no
                                // percentage.
                                Component hudText;

                                if (currentEnergy < totalCapacityOL) {
                                    if (player.getAbilities().flying) {
                                        hudText =  Component.translatable("hud.puremashtweaks.overload_remaining", percentage + "%");
                                    } else {
                                        hudText =  Component.translatable("hud.puremashtweaks.overloading", percentage + "%");
                                    }
                                } else {
                                    hudText =  Component.translatable("hud.puremashtweaks.overloaded");
                                }

                                // 1. 定位点：边框纹理内部，文本大致居中
                                final int textX = screenX + 48;   // 文本中心 X 坐标
                                // X 48 is close to the middle of the 100-wide frame, and
                                // drawCenteredString centres the text on that x.
                                final int textY = screenY + 12;   // 文本顶部 Y 坐标

                                // 2. 渲染居中文本 (使用 drawCenteredString)
                                guiGraphics.drawCenteredString(
                                        mc.font,
                                        hudText,
                                        textX,
                                        textY,
                                        0xFFFF // 青色文本
                                );
                            }
                        }
                    }
            );
        }
    }

    // 游戏事件在 GAME 总线上监听
    @EventBusSubscriber(modid = "puremashtweaks", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
    public static class GameBusEvents {
        /**
         * This handler runs on the game bus, once per tooltip build for a hovered stack.
         */
        @SubscribeEvent
        public static void onItemTooltip(ItemTooltipEvent event) {
            // 获取被悬浮的物品
            ItemStack stack = event.getItemStack();

            // 检查物品是否为空
            if (stack.isEmpty()) {
                return;
            }
            // 玩家实体可能为空，需要检查
            Player player = event.getEntity();
            if (player == null) {
                return;
            }

            Registry<Enchantment> registry = player.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
            ResourceKey<Enchantment> overloadedKey = ResourceKey.create(Registries.ENCHANTMENT,ResourceLocation.fromNamespaceAndPath("puremashtweaks", "overloaded"));
            // The same key lookup as the HUD layer. If the enchantment is not registered, no hint
            // is added.
            Holder.Reference<Enchantment> overloadedHolder = registry.getHolder(overloadedKey).orElse(null);

            if (overloadedHolder != null) {
                // 使用 getItemEnchantmentLevel 检查该物品是否附有魔咒
                int level = EnchantmentHelper.getItemEnchantmentLevel(overloadedHolder, stack);

                // Any stack with the enchantment at level 1 or more gets the hint, whatever its
                // item type.
                if (level > 0) {
                    // 如果物品附有魔咒，则添加自定义提示
                    event.getToolTip().add(Component.literal("[Press X to show or hide OL HUD]").withStyle(ChatFormatting.GRAY));
                }
            }
        }
    }
}
