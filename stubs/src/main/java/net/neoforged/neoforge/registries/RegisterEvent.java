// Stand-in for NeoForge's RegisterEvent: fired per registry on the mod bus.
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
public class RegisterEvent extends Event implements IModBusEvent {
    ResourceKey<? extends Registry<?>> key;
    Registry<?> registry;
    public RegisterEvent(ResourceKey<? extends Registry<?>> key, Registry<?> registry) {
        this.key = key;
        this.registry = registry;
    }
    public <T> void register(ResourceKey<? extends Registry<T>> rk, ResourceLocation name, Supplier<T> sup) { if (key.equals(rk)) Registry.register((Registry<T>) registry, name, sup.get()); }
    public ResourceKey<? extends Registry<?>> getRegistryKey() { return key; }
    public Registry<?> getRegistry() { return registry; }
}
