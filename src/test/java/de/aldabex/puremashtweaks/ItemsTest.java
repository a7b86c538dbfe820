/*
 * Tests the mod's items: display names and tooltips, creative tab contents and the tab's changing
 * icon, and the Overloaded armour set's energy, flight, item charging and void rescue during
 * player ticks. A test-only battery item gets an energy capability backed by an identity map, so
 * each stack has its own storage. Helpers give each new player a full enchanted armour set at its
 * own far-apart spot, read or set the chestplate's energy component, and tick the server up to the
 * player's next whole second. The global shift-key state is always reset in a finally block.
 */
package de.aldabex.puremashtweaks;

import static org.junit.jupiter.api.Assertions.*;

import de.aldabex.puremashtweaks.component.ModDataComponents;
import de.aldabex.puremashtweaks.item.*;

import java.util.*;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.EnergyStorage;

import org.junit.jupiter.api.Test;

/** Items, names and tooltips; creative tabs; Overloaded armour on player ticks and void damage. */
class ItemsTest {
    static final MinecraftServer S = TestGame.server();
    /**
     * Keyed by identity, so two equal stacks never share storage; computeIfAbsent creates a
     * storage of 1 << 30 capacity the first time a stack is asked.
     */
    static final Map<ItemStack, EnergyStorage> CELLS = new IdentityHashMap<>();
    /**
     * Registered before the static block below, which needs the item for its provider.
     */
    static final Item BATTERY = register("items_test:battery");
    static { Capabilities.EnergyStorage.ITEM.registerProvider((s, c) -> CELLS.computeIfAbsent(s, k -> new EnergyStorage(1 << 30)), BATTERY); }
    /**
     * Counts the players made so far, giving each a unique name and position.
     */
    static int players;

    @Test
    void itemsReadAsWordsInfusedArmourIsRainbowAndShiftShowsTheIngredient() {
        for (var h : ModItems.ITEMS.getEntries())
            if (!ModItems.CUSTOM_SINGULARITY_ITEMS.contains(h)) assertNotEquals(h.get().getDescriptionId(), new ItemStack(h.get()).getHoverName().getString());
        assertSame(ModTiers.SYNTHORIUM, ((PaxelItem) ModItems.SYNTHORIUM_MULTI_TOOL.get()).getTier());
        assertSame(ModArmorMaterials.SYNTHORIUM, ((ArmorItem) ModItems.SYNTHORIUM_HELMET.get()).getMaterial());
        ItemStack helmet = new ItemStack(ModItems.SYNTHORIUM_HELMET.get());
        helmet.set(ModDataComponents.RAINBOW_INFUSED.get(), true);
        // The infused name is built from one sibling component per letter.
        List<Component> letters = helmet.getHoverName().getSiblings();
        assertEquals("Rainbow Synthorium Helmet", helmet.getHoverName().getString());
        // "Rainbow Synthorium Helmet" is 7 + 1 + 10 + 1 + 6 = 25 characters, spaces included, one
        // sibling each.
        assertEquals(25, letters.size());
        // Neighbouring letters must have different colours.
        assertNotEquals(letters.get(0).getStyle().getColor(), letters.get(1).getStyle().getColor());
        // The description line must be translated, not the raw ".desc" key.
        assertFalse(tooltip(ModItems.PUREMASH_CORE.get()).get(0).endsWith(".desc"));

        Item singularity = ModItems.SYNTHORIUM_SINGULARITY.get();
        assertEquals(List.of("", "[SHIFT]", "Show ingredient"), tooltip(singularity));
        // The glint shows only while shift is not held.
        assertTrue(singularity.isFoil(new ItemStack(singularity)));
        Screen.setShiftDown(true);
        try {
            assertEquals(List.of("", "Ingredient:", "Synthorium Ingot", "(PureMash Tweaks)"), tooltip(singularity));
            assertFalse(singularity.isFoil(new ItemStack(singularity)));
            // With shift held, the brass singularity adds no lines at all.
            assertEquals(List.of(), tooltip(ModItems.BRASS_SINGULARITY.get()));
        } finally {
            Screen.setShiftDown(false);
        }
    }

    @Test
    void tabsListTheirItemsBooksOnlyWithTheEnchantmentAndLoadedSingularities() throws Exception {
        CreativeModeTab main = ModItemCreativeTabs.PUREMASH_TAB.get(), tab = ModItemCreativeTabs.PUREMASH_SINGULARITY_TAB.get();
        // The main tab lists the synthesis table once and exactly three enchanted books.
        assertEquals(List.of(1, 3), List.of(Collections.frequency(items(main), ModItems.SYNTHESIS_TABLE_ITEM.get()), Collections.frequency(items(main), Items.ENCHANTED_BOOK)));
        assertTrue(items(main).containsAll(List.of(ModItems.SYNTHORIUM_MULTI_TOOL.get(), ModItems.MUSIC_DISC_BEYOND_THE_FINAL_STAGE.get())));
        try {
            // A vanilla-only lookup lacks the mod's enchantment, so the books and the music disc
            // must drop out; the finally block rebuilds with the server's registries for the
            // checks that follow.
            build(main, VanillaRegistries.createLookup());
            assertFalse(items(main).contains(Items.ENCHANTED_BOOK) || items(main).contains(ModItems.MUSIC_DISC_BEYOND_THE_FINAL_STAGE.get()));
        } finally {
            build(main, S.registryAccess());
        }
        assertTrue(items(tab).contains(ModItems.SYNTHORIUM_SINGULARITY.get()));
        assertFalse(items(tab).contains(ModItems.BRASS_SINGULARITY.get()), "create is not loaded");
        Item icon = tab.getIconItem().getItem();
        // The icon changes on wall-clock time, so it must differ after 1.25 seconds.
        Thread.sleep(1250);
        assertNotEquals(icon, tab.getIconItem().getItem());

        // Items registered under other mods' namespaces must be left out of any tab, while a
        // vanilla item in the same tab stays.
        List<Item> foreign = List.of(register("ars_nouveau:planarium_projector"), register("expandedae:colorable_drive"), Items.NETHER_STAR);
        CreativeModeTab other = CreativeModeTab.builder().displayItems((p, out) -> foreign.forEach(out::accept)).build();
        build(other, S.registryAccess());
        assertEquals(List.of(Items.NETHER_STAR), items(other));
    }

    @Test
    void fullSetChargesFliesDrainsChargesItemsAndLiftsThePlayerOutOfTheVoid() {
        ServerPlayer p = player(3, "synthorium");
        EnergyStorage battery = battery(p);
        second(p);
        // Energy starts at 0 through getOrDefault and is 128 after one second of wearing the full
        // set.
        assertEquals(128, energy(p, -1));
        int before = battery.getEnergyStored();
        S.tickServer();
        assertTrue(p.getAbilities().mayfly);
        // The next tick grants flight and charges the battery by 500.
        assertEquals(before + 500, battery.getEnergyStored());
        p.getAbilities().flying = true;
        energy(p, 1000);
        second(p);
        // Flying at level 3 costs 30 energy per second: 1000 → 970.
        assertEquals(970, energy(p, -1));

        // Stone at y 100 in the player's own column marks where the rescue should put them.
        BlockPos ground = BlockPos.containing(p.getX(), 100, p.getZ());
        p.level().setBlock(ground, Blocks.STONE.defaultBlockState(), 3);
        energy(p, 5000);
        p.teleportTo(p.getX(), -200, p.getZ());
        S.tickServer();
        p.level().setBlock(ground, Blocks.AIR.defaultBlockState(), 3);
        // The rescue costs 4096 energy (5000 → 904), lifts the player to y 103 and leaves health
        // at 20, so no void damage is taken.
        assertEquals(List.of(904, 103.0, 20f), List.of(energy(p, -1), p.getY(), p.getHealth()));

        // Over a column without blocks the player rises at the level's spawn.
        BlockPos spawn = new BlockPos(p.level().getSharedSpawnPos().getX(), 100, p.level().getSharedSpawnPos().getZ());
        p.level().setBlock(spawn, Blocks.STONE.defaultBlockState(), 3);
        energy(p, 5000);
        p.teleportTo(p.getX(), -200, p.getZ());
        S.tickServer();
        p.level().setBlock(spawn, Blocks.AIR.defaultBlockState(), 3);
        // The player is placed at the centre of the spawn column, hence the + 0.5 on x and z.
        assertEquals(List.of(spawn.getX() + 0.5, 103.0, spawn.getZ() + 0.5), List.of(p.getX(), p.getY(), p.getZ()));
    }

    @Test
    void fullSetRulesEnergyLimitsAndFlightDrainByLevel() {
        ServerPlayer three = player(3, "synthorium"), moldelonian = player(3, "moldelonian");
        // Without the helmet, this set is no longer complete.
        three.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        EnergyStorage b3 = battery(three), bm = battery(moldelonian);
        for (ServerPlayer p : List.of(three, moldelonian)) {
            energy(p, 5000);
            p.getAbilities().mayfly = true;
            p.teleportTo(p.getX(), -200, p.getZ());
        }
        S.tickServer();
        for (ServerPlayer p : List.of(three, moldelonian)) p.teleportTo(p.getX(), 64, p.getZ());
        assertFalse(three.getAbilities().mayfly || moldelonian.getAbilities().mayfly);
        // In the void, the incomplete set gives no battery charge and both players lose flight.
        assertEquals(List.of(0, 500), List.of(b3.getEnergyStored(), bm.getEnergyStored()));
        // The player without the helmet takes 4 void damage; the full set of the other material
        // takes none.
        assertEquals(List.of(16f, 20f), List.of(three.getHealth(), moldelonian.getHealth()));

        ServerPlayer full = player(3, "synthorium"), over = player(10, "synthorium");
        energy(full, 11950);
        energy(over, 23900);
        second(full);
        // The energy limit depends on level: 12000 at level 3 and 24000 at level 10, so both
        // stacks are capped there.
        assertEquals(List.of(12000, 24000), List.of(energy(full, -1), energy(over, -1)));
        EnergyStorage battery = battery(full);
        while (full.tickCount % 10 != 9) S.tickServer();
        int before = battery.getEnergyStored();
        S.tickServer();
        assertEquals(before + 500 + 7680, battery.getEnergyStored());

        for (int level = 1; level <= 3; level++) {
            ServerPlayer p = player(level, "synthorium");
            energy(p, 1000);
            S.tickServer();
            p.getAbilities().flying = true;
            second(p);
            // Flight drains 90, 50 and 30 energy per second at levels 1, 2 and 3.
            assertEquals(1000 - new int[] {90, 50, 30}[level - 1], energy(p, -1));
            // Only 10 energy left, less than one second of flight at any of these levels.
            energy(p, 10);
            second(p);
            assertFalse(p.getAbilities().flying || p.getAbilities().mayfly);
            assertEquals(0, energy(p, -1)); // no recharge in the second the flight ran dry
        }
    }

    private static Item register(String id) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse(id), new Item(new Item.Properties()));
    }

    private static List<String> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        // Uses an empty context and the normal flag, and returns each line as plain text for easy
        // comparison.
        item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    private static void build(CreativeModeTab tab, HolderLookup.Provider registries) {
        // No feature flags and no operator items; the lookup decides which registry entries the
        // tab can see.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(FeatureFlagSet.of(), false, registries));
    }

    private static List<Item> items(CreativeModeTab tab) {
        return tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
    }

    private static ServerPlayer player(int level, String material) {
        // The counter is increased before the teleport, so each player gets its own spot 100
        // blocks apart.
        ServerPlayer p = S.addPlayer("items_armor_" + players++);
        p.teleportTo(40000 + 100 * players, 64, 40000);
        for (int i = 0; i < 4; i++) {
            ItemStack piece = new ItemStack(BuiltInRegistries.ITEM.get(Const.rl(material + List.of("_boots", "_leggings", "_chestplate", "_helmet").get(i))));
            piece.enchant(S.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(PureMashTweaks.OVERLOADED), level);
            // values()[2 + i] picks FEET, LEGS, CHEST and HEAD, in the same order as the suffixes
            // above.
            p.setItemSlot(EquipmentSlot.values()[2 + i], piece);
        }
        return p;
    }

    private static EnergyStorage battery(ServerPlayer p) {
        // Slot 9 is the first main inventory slot outside the hotbar.
        p.getInventory().items.set(9, new ItemStack(BATTERY));
        return (EnergyStorage) p.getInventory().items.get(9).getCapability(Capabilities.EnergyStorage.ITEM);
    }

    private static void second(ServerPlayer p) {
        // Always ticks at least once, then stops when the player's tick count reaches a multiple
        // of 20.
        do S.tickServer(); while (p.tickCount % 20 != 0);
    }

    /** Sets the chestplate's energy unless negative; returns it. */
    private static int energy(ServerPlayer p, int energy) {
        ItemStack chest = p.getItemBySlot(EquipmentSlot.CHEST);
        // A negative argument only reads the value.
        if (energy >= 0) chest.set(ModDataComponents.OVERLOAD_ENERGY.get(), energy);
        return chest.getOrDefault(ModDataComponents.OVERLOAD_ENERGY.get(), 0);
    }
}
