package de.aldabex.puremashtweaks.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

/**
 * Pickaxe, axe and shovel in one: mines every block of the three mineable tags at the tier's speed.
 */
public class PaxelItem extends DiggerItem {
    public PaxelItem(Tier tier, Properties properties) {
        super(tier, BlockTags.MINEABLE_WITH_PICKAXE, properties);
    }

    private static boolean isPaxelBlock(BlockState state) {
        return state.is(BlockTags.MINEABLE_WITH_PICKAXE) || state.is(BlockTags.MINEABLE_WITH_AXE)
                || state.is(BlockTags.MINEABLE_WITH_SHOVEL);
    }

    @Override
    public float getDestroySpeed(@NotNull ItemStack stack, @NotNull BlockState state) {
        return isPaxelBlock(state) ? this.getTier().getSpeed() : 1.0f;
    }

    /**
     * Blocks in the tier's incorrect tag still drop nothing, as with the single tools.
     */
    @Override
    public boolean isCorrectToolForDrops(@NotNull ItemStack stack, @NotNull BlockState state) {
        return isPaxelBlock(state) && !state.is(this.getTier().getIncorrectBlocksForDrops());
    }
}
