/*
 * Holds the Synthesis Table's 83-slot inventory and its two automation settings, and keeps the
 * derived state in step with them. A change to a grid slot recomputes the result slot. A change to
 * any slot except the result may rewrite the memory card. Every change marks the entity dirty and
 * sends a block update. Settings arrive through receive, which runs the same card rewrite and
 * sends the same update, and saveAdditional writes the inventory and both settings into one tag.
 */
package de.aldabex.puremashtweaks.block.entity;

import de.aldabex.puremashtweaks.api.common.crafting.TierInput;
import de.aldabex.puremashtweaks.api.common.wrapper.ItemStackWrapper;
import de.aldabex.puremashtweaks.block.ModBlockEntities;
import de.aldabex.puremashtweaks.component.ModDataComponents;
import de.aldabex.puremashtweaks.init.registry.ModRecipeTypes;
import de.aldabex.puremashtweaks.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

/**
 * Slots 0–80 are the 9x9 grid, 81 the result and 82 the memory card. The result slot always
 * shows the output of the table recipe the grid matches, else of the vanilla crafting recipe its
 * filled area matches. Clients get a copy of the inventory and settings through the update tag.
 */
public class SynthesisTableBlockEntity extends BlockEntity {
    /**
     * The grid uses slots 0 to 80; the result and card constants come right after it, giving 83
     * slots in all.
     */
    public static final int GRID_SIZE = 81;
    public static final int RESULT_SLOT = 81;
    public static final int CARD_SLOT = 82;

    // Automation mode 1 records the grid onto the memory card instead of crafting.
    private boolean automationActive;
    /**
     * Only mode 1 has an effect in this class; any other value leaves the card untouched.
     */
    private int automationMode;

    public final ItemStackWrapper itemHandler = new ItemStackWrapper(83) {
        // The order matters: the result and the card are updated before sendBlockUpdated, so
        // clients get the new state in the same update.
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
            // Only grid changes affect the result. Changing the card slot or taking the result
            // leaves the result as it is.
            if (slot < GRID_SIZE) updateResult();
            // Skipping the result slot means that taking the output does not rewrite the card,
            // while changes to the grid or the card do.
            if (slot != RESULT_SLOT) recordCard();
            // level is null before the entity is attached to a world, so no update is sent then.
            if (level != null) level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    };

    public SynthesisTableBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SYNTHESIS_TABLE.get(), pos, state);
    }

    public ItemStackWrapper getInventory() {
        return itemHandler;
    }

    public boolean isAutomationActive() {
        return automationActive;
    }

    public int getAutomationMode() {
        return automationMode;
    }

    /**
     * Takes one item from every grid slot, after the result was taken.
     */
    public void consumeCraftingIngredients() {
        for (int i = 0; i < GRID_SIZE; i++) {
            // extractItem with simulate set to false removes one item and fires onContentsChanged
            // for that slot. The result and the card are therefore refreshed once for each
            // non-empty slot, and empty slots are skipped.
            if (!itemHandler.getStackInSlot(i).isEmpty()) itemHandler.extractItem(i, 1, false);
        }
    }

    /**
     * Settings sent from the client's menu: "AutomationActive" and "AutomationMode".
     */
    public void receive(CompoundTag tag) {
        // A key missing from the tag leaves that setting as it was, so the screen can send a
        // single setting at a time.
        if (tag.contains("AutomationActive")) automationActive = tag.getBoolean("AutomationActive");
        if (tag.contains("AutomationMode")) automationMode = tag.getInt("AutomationMode");
        setChanged();
        // Turning automation on or switching to mode 1 records the current grid at once, without
        // waiting for the next slot change.
        recordCard();
        if (level != null) level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
    }

    private void updateResult() {
        if (level == null) return;
        // The table recipe reads from index 0 of the full 83-slot list, and TierInput.size limits
        // it to the 81 grid cells.
        TierInput input = TierInput.of(9, 9, itemHandler.getStacks(), 0);
        // CraftingInput.of trims empty rows and columns, so a small vanilla recipe can sit
        // anywhere in the grid. For example, planks in slots 40, 41, 49 and 50 become a 2x2 input.
        CraftingInput vanillaInput = CraftingInput.of(9, 9, itemHandler.getStacks().subList(0, GRID_SIZE));
        // Table recipes take priority: the vanilla lookup runs only when none matches, and if
        // neither matches the result is empty.
        ItemStack result = level.getRecipeManager()
                .getRecipeFor(ModRecipeTypes.CRAFTING_TABLE_RECIPE.get(), input, level)
                .map(RecipeHolder::value)
                .map(recipe -> recipe.assemble(input, level.registryAccess()))
                .or(() -> level.getRecipeManager().getRecipeFor(RecipeType.CRAFTING, vanillaInput, level)
                        .map(recipe -> recipe.value().assemble(vanillaInput, level.registryAccess())))
                .orElse(ItemStack.EMPTY);
        // Set on the list directly, so no change callback fires for the result slot and the method
        // does not call itself again.
        itemHandler.getStacks().set(RESULT_SLOT, result);
    }

    /**
     * In mode 1 the grid is written onto the memory card as "GridItems" entries of "Slot" and
     * "Item", which DecodingAssemblyLogic reads back.
     */
    private void recordCard() {
        ItemStack card = itemHandler.getStackInSlot(CARD_SLOT);
        // Leaves the card untouched unless the level exists, automation is on, the mode is 1 and
        // the card slot holds a memory card.
        if (level == null || !automationActive || automationMode != 1 || !card.is(ModItems.MEMORY_CARD.get())) return;
        ListTag gridItems = new ListTag();
        for (int i = 0; i < GRID_SIZE; i++) {
            ItemStack stack = itemHandler.getStackInSlot(i);
            if (stack.isEmpty()) continue;
            CompoundTag entry = new CompoundTag();
            entry.putInt("Slot", i);
            // Each stack is saved with the registry access so that its components are kept. Empty
            // slots are left out, so an empty grid writes an empty list.
            entry.put("Item", stack.save(level.registryAccess()));
            gridItems.add(entry);
        }
        CompoundTag data = new CompoundTag();
        data.put("GridItems", gridItems);
        // The whole component is replaced each time, so slots cleared since the last record
        // disappear from the card.
        card.set(ModDataComponents.RECIPE_CARD_DATA.get(), data);
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.@NotNull Provider registries) {
        // Carries the full inventory and both settings, so a client that loads the chunk sees the
        // same state that later block updates send.
        return saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // create(this) fills the packet from getUpdateTag, so each sendBlockUpdated call delivers
        // that same tag.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    protected void saveAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("Inventory", itemHandler.serializeNBT(registries));
        tag.putBoolean("AutomationActive", automationActive);
        tag.putInt("AutomationMode", automationMode);
    }

    @Override
    protected void loadAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider registries) {
        super.loadAdditional(tag, registries);
        // deserializeNBT restores the stacks and the saved slot count without firing
        // onContentsChanged, so the stored result slot is kept as saved rather than recomputed.
        itemHandler.deserializeNBT(registries, tag.getCompound("Inventory"));
        // Missing keys read as false and 0, so automation starts off and in mode 0.
        automationActive = tag.getBoolean("AutomationActive");
        automationMode = tag.getInt("AutomationMode");
    }
}
