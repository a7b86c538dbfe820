// Stand-in for NeoForge's IContainerFactory: builds a menu from the server's extra data.
package net.neoforged.neoforge.network;
import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public interface IContainerFactory<T extends AbstractContainerMenu> extends MenuType.MenuSupplier<T> {
    T create(int windowId, Inventory inv, RegistryFriendlyByteBuf data);
    default T create(int windowId, Inventory inv) { return create(windowId, inv, null); }
}
