package de.aldabex.puremashtweaks.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A menu bound to the block entity at a position. Subclasses add their own slots first, then
 * the 36 player slots through createInventorySlots.
 */
public abstract class BaseTileMenu<T extends BlockEntity> extends AbstractContainerMenu {
    protected final Level level;
    protected final BlockPos pos;

    protected BaseTileMenu(MenuType<?> type, int containerId, Inventory playerInv, BlockPos pos) {
        super(type, containerId);
        this.level = playerInv.player.level();
        this.pos = pos;
    }

    @SuppressWarnings("unchecked")
    public @Nullable T getTileEntity() {
        BlockEntity be = level.getBlockEntity(pos);
        try {
            return (T) be;
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Adds the three inventory rows, then the hotbar, moved by the given offsets from their usual
     * places (first inventory slot at 8,84, hotbar at y 142).
     */
    protected void createInventorySlots(Inventory playerInv, int offsetX, int offsetY) {
        int x = 8 + offsetX, y = 84 + offsetY;
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                addSlot(new Slot(playerInv, col + row * 9 + 9, x + col * 18, y + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            addSlot(new Slot(playerInv, col, x + col * 18, y + 58));
        }
    }

    /**
     * Receives a tag sent from the client through NbtDataPack.
     */
    public void receive(CompoundTag tag) {
    }

    @Override
    public boolean stillValid(@NotNull Player player) {
        return getTileEntity() != null && player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0;
    }
}
