// Stand-in for NeoForge's DeferredRegister: entries registered in order on RegisterEvent.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
public class DeferredRegister<T> {
    ResourceKey<? extends Registry<T>> rk;
    String ns;
    Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    boolean seen, onBus;
    protected DeferredRegister(ResourceKey<? extends Registry<T>> rk, String ns) {
        this.rk = rk;
        this.ns = ns;
    }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String ns) { return new DeferredRegister<>(key, ns); }
    public static Items createItems(String ns) { return new Items(ns); }
    public static Blocks createBlocks(String ns) { return new Blocks(ns); }
    public static DataComponents createDataComponents(ResourceKey<Registry<DataComponentType<?>>> rk, String ns) { return new DataComponents(rk, ns); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> sup) {
        if (seen) throw new IllegalStateException("Registering after RegisterEvent: " + name);
        DeferredHolder<T, I> h = createHolder(rk, ResourceLocation.fromNamespaceAndPath(ns, name));
        if (entries.putIfAbsent(h, sup) != null) throw new IllegalArgumentException("Duplicate registration " + name);
        return h;
    }
    protected <I extends T> DeferredHolder<T, I> createHolder(ResourceKey<? extends Registry<T>> rk, ResourceLocation key) { return DeferredHolder.create(rk, key); }
    public void register(IEventBus bus) {
        if (onBus) throw new IllegalStateException("Already on a bus");
        onBus = true;
        bus.addListener(RegisterEvent.class, e -> {
            if (!e.getRegistryKey().equals(rk)) return;
            seen = true;
            entries.forEach((h, s) -> {
                e.register(rk, h.getId(), () -> s.get());
                h.bind();
            });
        });
    }
    public Collection<DeferredHolder<T, ? extends T>> getEntries() { return Collections.unmodifiableSet(entries.keySet()); }
    public static class Items extends DeferredRegister<Item> {
        protected Items(String ns) { super(Registries.ITEM, ns); }
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> sup) { return (DeferredItem<I>) super.register(name, sup); }
        protected <I extends Item> DeferredItem<I> createHolder(ResourceKey<? extends Registry<Item>> rk, ResourceLocation key) { return new DeferredItem<>(ResourceKey.create(rk, key)); }
        public DeferredItem<BlockItem> registerSimpleBlockItem(String name, Supplier<? extends Block> block) { return register(name, () -> new BlockItem(block.get(), new Item.Properties())); }
    }
    public static class Blocks extends DeferredRegister<Block> {
        protected Blocks(String ns) { super(Registries.BLOCK, ns); }
        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> sup) { return (DeferredBlock<B>) super.register(name, sup); }
        protected <I extends Block> DeferredBlock<I> createHolder(ResourceKey<? extends Registry<Block>> rk, ResourceLocation key) { return new DeferredBlock<>(ResourceKey.create(rk, key)); }
    }
    public static class DataComponents extends DeferredRegister<DataComponentType<?>> {
        protected DataComponents(ResourceKey<Registry<DataComponentType<?>>> rk, String ns) { super(rk, ns); }
        public <D> DeferredHolder<DataComponentType<?>, DataComponentType<D>> registerComponentType(String name, UnaryOperator<DataComponentType.Builder<D>> builder) { return register(name, () -> builder.apply(DataComponentType.builder()).build()); }
    }
}
