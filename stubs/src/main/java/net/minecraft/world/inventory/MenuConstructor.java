// Stand-in for Minecraft's MenuConstructor: creates a menu for a player.
package net.minecraft.world.inventory;

public interface MenuConstructor {
    AbstractContainerMenu createMenu(int containerId, net.minecraft.world.entity.player.Inventory inv, net.minecraft.world.entity.player.Player player);
}
