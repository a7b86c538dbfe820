// Stand-in for NeoForge's IItemHandlerModifiable: an IItemHandler whose slots can be set directly.
package net.neoforged.neoforge.items;

public interface IItemHandlerModifiable extends IItemHandler {
    void setStackInSlot(int slot, net.minecraft.world.item.ItemStack stack);
}
