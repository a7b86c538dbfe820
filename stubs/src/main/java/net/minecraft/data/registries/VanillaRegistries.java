// Stand-in for Minecraft's VanillaRegistries: base datagen lookup.
package net.minecraft.data.registries;
import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class VanillaRegistries {
    public static HolderLookup.Provider createLookup() {
        RegistryAccess base = RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
        Map<ResourceKey<?>, Registry<?>> extra = new HashMap<>();
        return new RegistryAccess() {
            public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
                // Registries that are not built in stay empty here and are made on request;
                // Minecraft fills them from bootstrap code.
                return base.<E>registry(key).or(() -> Optional.of((Registry<E>) extra.computeIfAbsent(key, k -> new MappedRegistry<>((ResourceKey) k, Lifecycle.stable()))));
            }
            public Stream<RegistryEntry<?>> registries() { return base.registries(); }
        };
    }
}
