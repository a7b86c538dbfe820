/*
 * Links the Synthesis Table block to its block entity and opens the table's menu when a player
 * uses the block. The server opens the menu and writes the block position into the open packet,
 * from which the client builds its own menu. The client only reports success.
 */
package de.aldabex.puremashtweaks.common.block.craft;

import de.aldabex.puremashtweaks.block.entity.SynthesisTableBlockEntity;
import de.aldabex.puremashtweaks.menu.SynthesisTableMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

/**
 * The Synthesis Table block: it holds a SynthesisTableBlockEntity and opens its 9x9 menu.
 */
public class TierCraftTableBlock extends Block implements EntityBlock {

    public TierCraftTableBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        // Each placed table gets a new entity with an empty 83-slot inventory.
        return new SynthesisTableBlockEntity(pos, state);
    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(@NotNull BlockState state, Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull BlockHitResult hitResult) {
        // If the block entity is missing or of another type, no menu opens, but the method still
        // reports success.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof SynthesisTableBlockEntity) {
            // The client-side menu reads the position back from the buffer.
            player.openMenu(new SimpleMenuProvider((id, inventory, p) -> new SynthesisTableMenu(id, inventory, pos),
                    Component.translatable("block.puremashtweaks.synthesis_table")), buf -> buf.writeBlockPos(pos));
        }
        // Gives SUCCESS on the client, which swings the hand, and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
