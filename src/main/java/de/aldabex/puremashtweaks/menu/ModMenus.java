package de.aldabex.puremashtweaks.menu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "puremashtweaks");

    // The client builds its copy of the menu from the block position in the open packet.
    public static final DeferredHolder<MenuType<?>, MenuType<SynthesisTableMenu>> SYNTHESIS_TABLE_MENU =
            MENUS.register("synthesis_table", () -> IMenuTypeExtension.create(SynthesisTableMenu::new));
}
