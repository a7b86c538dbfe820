// Stand-in for Minecraft's CreativeModeTab: title, icon and the generated item lists.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.event.*;

public class CreativeModeTab {
    final Builder b;
    final List<ItemStack> items = new ArrayList<>(), search = new ArrayList<>();

    public CreativeModeTab(Builder b) { this.b = b; }
    public static Builder builder() { return new Builder(); }
    public Component getDisplayName() { return b.title; }
    /**
     * Calls the supplier on every call; Minecraft computes the icon once and caches it.
     */
    public ItemStack getIconItem() { return b.icon.get(); }

    public void buildContents(ItemDisplayParameters p) {
        items.clear();
        search.clear();
        BuildCreativeModeTabContentsEvent e = new BuildCreativeModeTabContentsEvent(this, BuiltInRegistries.CREATIVE_MODE_TAB.getResourceKey(this).orElse(null), p, items, search);
        b.gen.accept(p, (s, v) -> {
            if (items.stream().anyMatch(x -> ItemStack.isSameItemSameComponents(x, s))) throw new IllegalStateException("Duplicate stack in tab: " + s);
            e.accept(s, v);
        });
        ModLoader.postEvent(e);
    }

    public Collection<ItemStack> getDisplayItems() { return items; }
    public Collection<ItemStack> getSearchTabDisplayItems() { return search; }

    public static class Builder {
        Component title = Component.empty();
        Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
        DisplayItemsGenerator gen = (p, o) -> {};

        public Builder title(Component t) { title = t; return this; }
        public Builder icon(Supplier<ItemStack> i) { icon = i; return this; }
        public Builder displayItems(DisplayItemsGenerator g) { gen = g; return this; }
        /**
         * This and withTabsAfter drop the given tabs; NeoForge's builder keeps them to order the
         * tabs.
         */
        public Builder withTabsBefore(ResourceLocation... tabs) { return this; }
        public Builder withTabsAfter(ResourceLocation... tabs) { return this; }
        public CreativeModeTab build() { return new CreativeModeTab(this); }
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters p, Output o);
    }

    public record ItemDisplayParameters(FeatureFlagSet enabledFeatures, boolean hasPermissions, HolderLookup.Provider holders) {}

    public interface Output {
        void accept(ItemStack stack, TabVisibility v);
        default void accept(ItemStack stack) { accept(stack, TabVisibility.PARENT_AND_SEARCH_TABS); }
        default void accept(ItemLike item, TabVisibility v) { accept(new ItemStack(item), v); }
        default void accept(ItemLike item) { accept(new ItemStack(item)); }
    }

    public enum TabVisibility { PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY }
}
