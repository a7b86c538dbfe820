// Stand-in for Minecraft's DataComponentHolder: read access to components.
package net.minecraft.core.component;
import net.neoforged.neoforge.common.extensions.*;
public interface DataComponentHolder extends IDataComponentHolderExtension {
    DataComponentMap getComponents();
    default <T> T get(DataComponentType<? extends T> type) { return getComponents().get(type); }
    default <T> T getOrDefault(DataComponentType<? extends T> type, T def) { return getComponents().getOrDefault(type, def); }
    default boolean has(DataComponentType<?> type) { return getComponents().has(type); }
}
