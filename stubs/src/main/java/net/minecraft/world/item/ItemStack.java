// Stand-in for Minecraft's ItemStack: item, count and patched components; NBT/codecs.
package net.minecraft.world.item;

import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.capabilities.*;

public final class ItemStack implements DataComponentHolder {
    public static final ItemStack EMPTY = new ItemStack(null, 0, DataComponentMap.EMPTY);
    static final Codec<Map<DataComponentType<?>, Optional<?>>> PATCH_CODEC = new Codec<>() {
        public <T> DataResult<Pair<Map<DataComponentType<?>, Optional<?>>, T>> decode(DynamicOps<T> ops, T in) {
            return ops.getMapValues(in).map(es -> {
                Map<DataComponentType<?>, Optional<?>> p = new LinkedHashMap<>();
                es.forEach(e -> ops.getStringValue(e.getFirst()).result().ifPresent(k -> {
                    boolean rm = k.startsWith("!");
                    DataComponentType<?> t = BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.tryParse(rm ? k.substring(1) : k));
                    if (t == null) return;
                    if (rm) p.put(t, Optional.empty());
                    else if (t.codec() != null) t.codec().parse(ops, e.getSecond()).result().ifPresent(v -> p.put(t, Optional.of(v)));
                }));
                return Pair.of(p, in);
            });
        }

        public <T> DataResult<T> encode(Map<DataComponentType<?>, Optional<?>> patch, DynamicOps<T> ops, T prefix) {
            RecordBuilder<T> b = ops.mapBuilder();
            patch.forEach((t, v) -> {
                ResourceLocation id = BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(t);
                if (v.isEmpty()) b.add(ops.createString("!" + id), DataResult.success(ops.emptyMap()));
                else b.add(ops.createString(id.toString()), ((Codec<Object>) t.codec()).encodeStart(ops, v.get()));
            });
            return b.build(prefix);
        }
    };
    /**
     * Accepts air and any count; Minecraft's codec rejects air and counts outside 1 to 99.
     */
    public static final Codec<ItemStack> CODEC = RecordCodecBuilder.create(i -> i.group(
            BuiltInRegistries.ITEM.byNameCodec().fieldOf("id").forGetter(ItemStack::getItem),
            Codec.INT.optionalFieldOf("count", 1).forGetter(ItemStack::getCount),
            PATCH_CODEC.optionalFieldOf("components", Map.of()).forGetter(ItemStack::patch)
    ).apply(i, ItemStack::new));
    /**
     * No extra checks; Minecraft's strict codec also validates the stack, such as its count
     * against its max stack size.
     */
    public static final Codec<ItemStack> STRICT_CODEC = CODEC;
    /**
     * Writes the count, then the whole stack as NBT; Minecraft writes the item and a component
     * patch instead.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = StreamCodec.of((buf, s) -> {
        buf.writeVarInt(s.getCount());
        if (!s.isEmpty()) buf.writeNbt((CompoundTag) s.save(buf.registryAccess()));
    }, buf -> {
        int n = buf.readVarInt();
        return n <= 0 ? EMPTY : parse(buf.registryAccess(), buf.readNbt()).map(s -> s.copyWithCount(n)).orElse(EMPTY);
    });
    /**
     * Empty stacks pass here; Minecraft's non-optional stream codec throws on them.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = OPTIONAL_STREAM_CODEC;
    private final Item item;
    private int count;
    private final PatchedDataComponentMap components;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this(item.asItem(), count, item.asItem().components()); }

    private ItemStack(Item item, int count, Map<DataComponentType<?>, Optional<?>> patch) {
        this(item, count, item.components());
        patch.forEach((t, v) -> components.set((DataComponentType<Object>) t, v.orElse(null)));
    }

    private ItemStack(Item item, int count, DataComponentMap base) {
        this.item = item;
        this.count = count;
        components = base instanceof PatchedDataComponentMap p ? p : new PatchedDataComponentMap(base);
    }

    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean is(Item other) { return getItem() == other; }
    public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag); }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }

    public ItemStack split(int n) {
        ItemStack part = copyWithCount(Math.min(n, getCount()));
        shrink(part.getCount());
        return part;
    }

    public ItemStack copy() { return copyWithCount(count); }
    public ItemStack copyWithCount(int n) { return isEmpty() ? EMPTY : new ItemStack(item, n, components.copy()); }
    public int getMaxStackSize() { return getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
    public DataComponentMap getComponents() { return isEmpty() ? DataComponentMap.EMPTY : components; }

    Map<DataComponentType<?>, Optional<?>> patch() {
        Map<DataComponentType<?>, Optional<?>> p = new LinkedHashMap<>();
        components.patchEntries().forEach((t, v) -> { if (v.isEmpty() || t.codec() != null) p.put(t, v); });
        return p;
    }

    public <T> T set(DataComponentType<? super T> type, T value) { return this == EMPTY ? null : components.set(type, value); }
    public <T> T set(Supplier<? extends DataComponentType<? super T>> type, T value) { return set(type.get(), value); }

    public Component getHoverName() {
        Component c = get(DataComponents.CUSTOM_NAME);
        return c != null ? c : getItem().getName(this);
    }

    public List<Component> getTooltipLines(Item.TooltipContext c, net.minecraft.world.entity.player.Player p, TooltipFlag f) {
        // Only the name and appendHoverText lines come before the event; Minecraft also adds
        // enchantment, attribute and other component lines.
        List<Component> l = new ArrayList<>(List.of(getHoverName()));
        getItem().appendHoverText(this, c, l, f);
        return net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.ItemTooltipEvent(this, p, l, f, c)).getToolTip();
    }

    public boolean isEnchanted() { return !getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).isEmpty(); }

    /**
     * Always writes ENCHANTMENTS, even on a book; Minecraft puts a book's enchantments in
     * STORED_ENCHANTMENTS.
     */
    public void enchant(Holder<Enchantment> e, int level) {
        ItemEnchantments.Mutable m = new ItemEnchantments.Mutable(getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY));
        m.upgrade(e, level);
        set(DataComponents.ENCHANTMENTS, m.toImmutable());
    }

    public int getEnchantmentLevel(Holder<Enchantment> e) { return getItem().getEnchantmentLevel(this, e); }
    public <T> T getCapability(ItemCapability<T, Void> cap) { return cap.getCapability(this, null); }
    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.getItem() == b.getItem(); }
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return isSameItem(a, b) && a.getComponents().equals(b.getComponents()); }
    /**
     * Ignores the registries and encodes an empty stack as air; Minecraft encodes with registry
     * ops and throws for an empty stack.
     */
    public Tag save(HolderLookup.Provider r) { return CODEC.encodeStart(NbtOps.INSTANCE, this).getOrThrow(); }
    public Tag save(HolderLookup.Provider r, Tag prefix) { return CODEC.encode(this, NbtOps.INSTANCE, prefix).getOrThrow(); }
    public static Optional<ItemStack> parse(HolderLookup.Provider r, Tag tag) { return CODEC.parse(NbtOps.INSTANCE, tag).result().filter(s -> !s.isEmpty()); }
    public static ItemStack parseOptional(HolderLookup.Provider r, CompoundTag tag) { return parse(r, tag).orElse(EMPTY); }
    public String toString() { return getCount() + " " + getItem(); }
}
