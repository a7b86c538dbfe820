// Stand-in for Minecraft's MenuType: a registered factory of container menus.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;

public class MenuType<T extends AbstractContainerMenu> {
    final MenuSupplier<T> constructor;

    /**
     * Ignores the feature flags, which Minecraft's MenuType keeps as its required features.
     */
    public MenuType(MenuSupplier<T> c, net.minecraft.world.flag.FeatureFlagSet f) { constructor = c; }
    public T create(int id, Inventory inv) { return constructor.create(id, inv); }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int id, Inventory inv);
    }
}
