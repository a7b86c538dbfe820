package de.aldabex.puremashtweaks.event;

import de.aldabex.puremashtweaks.block.ModBlocks;
import de.aldabex.puremashtweaks.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Handlers are attached to the game event bus automatically for this mod id.
 */
@EventBusSubscriber(modid = "puremashtweaks")
public class BedrockBreakerEvent {

    private static final net.minecraft.resources.ResourceKey<net.minecraft.world.item.enchantment.Enchantment> OVERLOADED_KEY =
            net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.ENCHANTMENT,
                    net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("puremashtweaks", "overloaded"));

    // Helper um zu prüfen, ob es eines deiner Synthorium Tools ist
    private static boolean isSynthoriumTool(net.minecraft.world.item.ItemStack stack) {
        return stack.is(de.aldabex.puremashtweaks.item.ModItems.SYNTHORIUM_PICKAXE.get()) ||
                stack.is(de.aldabex.puremashtweaks.item.ModItems.SYNTHORIUM_AXE.get()) ||
                stack.is(de.aldabex.puremashtweaks.item.ModItems.SYNTHORIUM_SHOVEL.get()) ||
                stack.is(de.aldabex.puremashtweaks.item.ModItems.SYNTHORIUM_HOE.get()) ||
                stack.is(de.aldabex.puremashtweaks.item.ModItems.SYNTHORIUM_SWORD.get()) ||
                stack.is(de.aldabex.puremashtweaks.item.ModItems.SYNTHORIUM_MULTI_TOOL.get());
    }

    /**
     * Returns 0 when the registry or the enchantment is absent, so tools then count as not
     * Overloaded.
     */
    private static int getOverloadedLevel(net.minecraft.world.item.ItemStack stack, net.minecraft.world.level.Level level) {
        // Über den Registry Access holen
        net.minecraft.core.Registry<net.minecraft.world.item.enchantment.Enchantment> registry =
                level.registryAccess().registry(net.minecraft.core.registries.Registries.ENCHANTMENT).orElse(null);

        if (registry != null) {
            net.minecraft.core.Holder.Reference<net.minecraft.world.item.enchantment.Enchantment> holder =
                    registry.getHolder(OVERLOADED_KEY).orElse(null);
            if (holder != null) {
                return stack.getEnchantmentLevel(holder);
            }
        }
        return 0;
    }

    // --- Linksklick auf den Block ---
    @SubscribeEvent
    public static void onLeftClickBedrock(net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.LeftClickBlock event) {
        net.minecraft.world.level.Level level = event.getLevel();
        net.minecraft.core.BlockPos pos = event.getPos();
        net.minecraft.world.item.ItemStack stack = event.getItemStack();
        // The block is read once before any setBlock, so one click cannot trigger both swaps.
        net.minecraft.world.level.block.Block block = level.getBlockState(pos).getBlock();

        // Swaps happen on the server only. Flag 3 updates neighbours and sends the change to
        // clients.
        if (!level.isClientSide) {

            // Synthorium-Tool mit Overloaded in der Hand?
            boolean hasRightTool = isSynthoriumTool(stack) && getOverloadedLevel(stack, level) > 0;

            // SZENARIO 1: Echtes Bedrock mit passendem Tool wird zu Fake-Bedrock
            if (block == net.minecraft.world.level.block.Blocks.BEDROCK && hasRightTool) {
                level.setBlock(pos, de.aldabex.puremashtweaks.block.ModBlocks.FAKE_BEDROCK.get().defaultBlockState(), 3);
            }

            // SZENARIO 2: Fake-Bedrock ohne passendes Tool wird wieder echtes Bedrock
            if (block == de.aldabex.puremashtweaks.block.ModBlocks.FAKE_BEDROCK.get() && !hasRightTool) {
                // Any left click without the right tool, including with an empty hand, turns fake
                // bedrock back into real bedrock.
                level.setBlock(pos, net.minecraft.world.level.block.Blocks.BEDROCK.defaultBlockState(), 3);
            }
        }
    }

    // --- DER ABBAU-ZWICKER (Mega-Tempo-Tweak) ---
    @SubscribeEvent
    public static void onBreakSpeed(net.neoforged.neoforge.event.entity.player.PlayerEvent.BreakSpeed event) {
        net.minecraft.world.entity.player.Player player = event.getEntity();
        net.minecraft.world.level.Level level = player.level();
        net.minecraft.world.level.block.Block block = event.getState().getBlock();
        // The main hand is used here, while the left-click handler uses the event's item stack.
        net.minecraft.world.item.ItemStack stack = player.getMainHandItem();

        // Prüfen auf unser geheimes Fake-Bedrock
        if (block == de.aldabex.puremashtweaks.block.ModBlocks.FAKE_BEDROCK.get()) {

            if (isSynthoriumTool(stack)) {
                int overloadedLvl = getOverloadedLevel(stack, level);

                // These are absolute speeds that replace the computed value. A level of 0 or above
                // 3 gives 1.0.
                float newSpeed = switch (overloadedLvl) {
                    case 1 -> 45.0f;
                    case 2 -> 90.0f;
                    case 3 -> 225.0f;
                    default -> 1.0f;
                };

                event.setNewSpeed(newSpeed);
            } else {
                // Alle anderen Tools sind hier extrem langsam
                event.setNewSpeed(0.01f);
            }
        }
    }
}
