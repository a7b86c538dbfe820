// Stand-in for NeoForge's IDataComponentHolderExtension: Supplier component getter.
package net.neoforged.neoforge.common.extensions;

import java.util.function.*;
import net.minecraft.core.component.*;

public interface IDataComponentHolderExtension {
    <T> T get(DataComponentType<? extends T> type);
    default <T> T get(Supplier<? extends DataComponentType<? extends T>> type) { return get(type.get()); }
}
