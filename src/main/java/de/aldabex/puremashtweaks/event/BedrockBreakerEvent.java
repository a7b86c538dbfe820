/*
 * Lets Synthorium tools that carry the puremashtweaks:overloaded enchantment mine bedrock by
 * swapping it for a fake bedrock block. On the server, a left-click turns real bedrock into fake
 * bedrock when the held tool qualifies, and turns fake bedrock back into real bedrock when it does
 * not. The break-speed handler then sets the mining speed on fake bedrock from the overloaded
 * level of the main-hand tool, and makes every other tool crawl. The two handlers share the
 * enchantment key and the tool checks.
 */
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

@EventBusSubscriber(modid = "puremashtweaks")
public class BedrockBreakerEvent {

    /**
     * Built once; the matching holder is resolved from each level's registry access when a level
     * is needed.
     */
    private static final ResourceKey<Enchantment> OVERLOADED_KEY =
            ResourceKey.create(Registries.ENCHANTMENT,
                    ResourceLocation.fromNamespaceAndPath("puremashtweaks", "overloaded"));

    // Helper um zu prüfen, ob es eines deiner Synthorium Tools ist
    private static boolean isSynthoriumTool(ItemStack stack) {
        // Exact item checks, so only these six items count as Synthorium tools here.
        return stack.is(ModItems.SYNTHORIUM_PICKAXE.get()) ||
                stack.is(ModItems.SYNTHORIUM_AXE.get()) ||
                stack.is(ModItems.SYNTHORIUM_SHOVEL.get()) ||
                stack.is(ModItems.SYNTHORIUM_HOE.get()) ||
                stack.is(ModItems.SYNTHORIUM_SWORD.get()) ||
                stack.is(ModItems.SYNTHORIUM_MULTI_TOOL.get());
    }

    /**
     * Returns 0 when the registry or the enchantment entry is absent, so callers treat that like
     * an unenchanted tool.
     */
    private static int getOverloadedLevel(ItemStack stack, Level level) {
        // Über den Registry Access holen
        Registry<Enchantment> registry =
                level.registryAccess().registry(Registries.ENCHANTMENT).orElse(null);

        if (registry != null) {
            Holder.Reference<Enchantment> holder =
                    registry.getHolder(OVERLOADED_KEY).orElse(null);
            if (holder != null) {
                return stack.getEnchantmentLevel(holder);
            }
        }
        return 0;
    }

    // --- Linksklick auf den Block ---
    @SubscribeEvent
    public static void onLeftClickBedrock(PlayerInteractEvent.LeftClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        ItemStack stack = event.getItemStack();
        // The block is read before any swap, so both scenarios test the state at the moment of the
        // click; one click triggers at most one of them.
        Block block = level.getBlockState(pos).getBlock();

        // Swaps happen on the server only. UPDATE_ALL updates neighbours and sends the change to
        // clients.
        if (!level.isClientSide) {

            // Synthorium-Tool mit Overloaded in der Hand?
            boolean hasRightTool = isSynthoriumTool(stack) && getOverloadedLevel(stack, level) > 0;

            // SZENARIO 1: Echtes Bedrock mit passendem Tool wird zu Fake-Bedrock
            if (block == Blocks.BEDROCK && hasRightTool) {
                // Only the block changes here; mining then proceeds against the fake block at the
                // speed set in onBreakSpeed.
                level.setBlock(pos, ModBlocks.FAKE_BEDROCK.get().defaultBlockState(), Block.UPDATE_ALL);
            }

            // SZENARIO 2: Fake-Bedrock ohne passendes Tool wird wieder echtes Bedrock
            if (block == ModBlocks.FAKE_BEDROCK.get() && !hasRightTool) {
                // Reverts on any left-click without a qualifying tool, including an empty hand or
                // a Synthorium tool without overloaded.
                level.setBlock(pos, Blocks.BEDROCK.defaultBlockState(), Block.UPDATE_ALL);
            }
        }
    }

    // --- DER ABBAU-ZWICKER (Mega-Tempo-Tweak) ---
    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();
        Level level = player.level();
        Block block = event.getState().getBlock();
        // The speed event carries no item, so the main-hand item is read from the player.
        ItemStack stack = player.getMainHandItem();

        // Prüfen auf unser geheimes Fake-Bedrock
        if (block == ModBlocks.FAKE_BEDROCK.get()) {

            // A Synthorium tool without overloaded still takes this branch and gets 1.0 from the
            // switch's default, while other tools get 0.01.
            if (isSynthoriumTool(stack)) {
                int overloadedLvl = getOverloadedLevel(stack, level);

                // Level 1 gives 45, level 2 gives 90, level 3 gives 225; level 0 or anything above
                // 3 falls to 1.0.
                float newSpeed = switch (overloadedLvl) {
                    case 1 -> 45.0f;
                    case 2 -> 90.0f;
                    case 3 -> 225.0f;
                    default -> 1.0f;
                };

                // setNewSpeed replaces the computed speed rather than scaling it.
                event.setNewSpeed(newSpeed);
            } else {
                // Alle anderen Tools sind hier extrem langsam
                event.setNewSpeed(0.01f);
            }
        }
    }
}
