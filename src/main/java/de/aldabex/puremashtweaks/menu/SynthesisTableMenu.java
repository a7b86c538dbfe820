/*
 * Builds the container menu for the synthesis table: a 9x9 crafting grid, an output slot and a
 * memory card slot, all backed by the block entity's item handler, followed by the player's
 * inventory slots. Slot order is fixed by the order of construction: grid 0-80, then result, then
 * card, then player slots from 83. quickMoveStack relies on those indices. Taking the result, by
 * click or shift-click, has the block entity consume the grid ingredients. Data received by the
 * menu is passed to the block entity.
 */
package de.aldabex.puremashtweaks.menu;

import de.aldabex.puremashtweaks.block.entity.SynthesisTableBlockEntity;
import de.aldabex.puremashtweaks.item.ModItems;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

public class SynthesisTableMenu extends BaseTileMenu<SynthesisTableBlockEntity> {

    /**
     * On the client, the opening packet carries only the block position, which the position
     * constructor resolves to the block entity.
     */
    public SynthesisTableMenu(int containerId, Inventory playerInv, RegistryFriendlyByteBuf extraData) {
        this(containerId, playerInv, extraData.readBlockPos());
    }

    public SynthesisTableMenu(int containerId, Inventory playerInv, BlockPos pos) {
        super(ModMenus.SYNTHESIS_TABLE_MENU.get(), containerId, playerInv, pos);

        SynthesisTableBlockEntity tile = getTileEntity();
        // Every slot below is bound to this tile's handler, so opening without a block entity at
        // the position fails at once rather than building an unusable menu.
        if (tile == null) throw new IllegalStateException("SynthesisTableBlockEntity isn't located!");

        // Layout positions for the 9x9 grid
        int gridX = 8;
        int gridY = 18;

        int resultX = 206;
        int resultY = 89;
        int cardX = 206;
        int cardY = 50;

        int playerInvOffsetH = 31;
        int playerInvOffsetV = 114;

        // Grid dimensions — Slots 0 to 80 (9x9 Grid)
        for (int i = 0; i < 9; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Indices run row by row. For example, row i=2 and column j=3 give 3+18=21, drawn
                // at x=8+3*18=62 and y=18+2*18=54, with 18-pixel spacing.
                int slotIndex = j + i * 9;

                this.addSlot(new SlotItemHandler(tile.itemHandler, slotIndex, gridX + j * 18, gridY + i * 18));
            }
        }

        // Result slot - slot 81
        this.addSlot(new SlotItemHandler(tile.itemHandler, SynthesisTableBlockEntity.RESULT_SLOT, resultX, resultY) {
            @Override
            public boolean mayPlace(@NotNull ItemStack stack) {
                // The result slot is output only, so players can never insert into it.
                return false;
            }

            @Override
            public boolean mayPickup(@NotNull Player player) {
                // While automation is active in mode 1, the result cannot be taken by hand.
                if (tile.isAutomationActive() && tile.getAutomationMode() == 1) {
                    // The message is sent only from the server side, so the player does not
                    // receive it twice.
                    if (!player.level().isClientSide) {
                        player.sendSystemMessage(Component.translatable("chat.puremashtweaks.cannot_craft_in_encoder").withStyle(ChatFormatting.RED));
                    }
                    return false;
                }

                return true;
            }

            @Override
            public void onTake(@NotNull Player player, @NotNull ItemStack stack) {
                super.onTake(player, stack);
                // Ingredients are consumed after the base take handling, so each take of the
                // result uses up the grid.
                tile.consumeCraftingIngredients();
            }
        });

        // Memory card slot - slot 82
        this.addSlot(new SlotItemHandler(tile.itemHandler, SynthesisTableBlockEntity.CARD_SLOT, cardX, cardY) {
            @Override
            public boolean mayPlace(@NotNull ItemStack stack) {
                // Only memory cards are accepted, and only while automation is on.
                return tile.isAutomationActive() && stack.is(ModItems.MEMORY_CARD.get());
            }

            @Override
            public boolean isActive() {
                // While automation is off the slot is hidden and unclickable, and quickMoveStack
                // skips it because of its isActive check.
                return tile.isAutomationActive();
            }
        });

        createInventorySlots(playerInv, playerInvOffsetH, playerInvOffsetV);
    }

    @Override
    public void receive(CompoundTag tag) {
        SynthesisTableBlockEntity tile = getTileEntity();
        // The payload is dropped if the block entity is gone.
        if (tile != null) tile.receive(tag);
    }

    @Override
    public @NotNull ItemStack quickMoveStack(@NotNull Player player, int index) {
        ItemStack itemstack = ItemStack.EMPTY;
        Slot slot = this.slots.get(index);

        // An empty slot or the hidden card slot gives EMPTY, which ends the shift-click.
        if (slot.hasItem() && slot.isActive()) {
            ItemStack stackInSlot = slot.getItem();
            itemstack = stackInSlot.copy();

            // Player slots start at index 83
            if (index < 83) {
                // Stacks from the table slots go to the player slots, which are filled starting
                // from the last slot.
                if (!this.moveItemStackTo(stackInSlot, 83, this.slots.size(), true)) return ItemStack.EMPTY;
            } else {
                SynthesisTableBlockEntity tile = getTileEntity();
                // Insert into memory card slot first if automation is on and item is a card
                if (tile.isAutomationActive() && stackInSlot.is(ModItems.MEMORY_CARD.get())) {
                    // The range 82 to 83 covers only the card slot.
                    if (!this.moveItemStackTo(stackInSlot, 82, 83, false)) {
                        // If memory card slot is full, try to put it into crafting grid instead
                        if (!this.moveItemStackTo(stackInSlot, 0, SynthesisTableBlockEntity.GRID_SIZE, false)) {
                            return ItemStack.EMPTY;
                        }
                    }
                } else {
                    // Only insert into crafting grid slots
                    if (!this.moveItemStackTo(stackInSlot, 0, SynthesisTableBlockEntity.GRID_SIZE, false)) {
                        return ItemStack.EMPTY;
                    }
                }
            }

            if (stackInSlot.isEmpty()) {
                slot.set(ItemStack.EMPTY);
            } else {
                slot.setChanged();
            }
            // A shift-clicked result is taken like a clicked one, so the grid is used up; what did
            // not fit in the inventory is dropped to the player.
            if (index == SynthesisTableBlockEntity.RESULT_SLOT) {
                slot.onTake(player, stackInSlot);
                player.drop(stackInSlot, false);
            }
        }
        // The copy taken before the move is returned, and EMPTY means nothing was moved.
        return itemstack;
    }
}
