/*
 * Drives the Synthesis Table as a player would, on the shared test server and its client copy.
 * open() places a table and right-clicks it, place() drops a carried stack into a slot, and
 * fillIngotRecipe() lays out the ingot recipe. Tests read crafting by click and shift-click,
 * Jade's tooltip, JEI's info and slot mapping, and the screen's layout and buttons. They also
 * cover how a recorded memory card steers DecodingAssemblyLogic.distribute. Menu slots 0 to 80
 * form the 9-wide grid, 81 is the result, 82 the card and 83 to 118 the player inventory.
 */
package de.aldabex.puremashtweaks;

import static org.junit.jupiter.api.Assertions.*;

import de.aldabex.puremashtweaks.api.common.wrapper.ItemStackWrapper;
import de.aldabex.puremashtweaks.block.ModBlocks;
import de.aldabex.puremashtweaks.block.entity.SynthesisTableBlockEntity;
import de.aldabex.puremashtweaks.init.compat.jei.transfer.SynthesisTableCraftingTransferInfo;
import de.aldabex.puremashtweaks.integration.synthesis.DecodingAssemblyLogic;
import de.aldabex.puremashtweaks.item.ModItems;
import de.aldabex.puremashtweaks.menu.SynthesisTableMenu;

import java.util.List;
import java.util.stream.IntStream;

import mezz.jei.library.startup.JeiStarter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import snownee.jade.impl.WailaClientRegistration;

/** The Synthesis Table, its screen and menu, memory card and payload, JEI and Jade. */
class SynthesisTableTest {

    /** Places a table beside a new player and right-clicks it as the game does. */
    private static ServerPlayer open(String name, int dx) {
        ServerLevel level = TestGame.server().overworld();
        ServerPlayer player = TestGame.server().addPlayer(name);
        // Each test passes its own dx, so tables from different tests sit at separate spots beside
        // the shared spawn.
        BlockPos pos = level.getSharedSpawnPos().offset(dx, 0, 0);
        level.setBlock(pos, ModBlocks.SYNTHESIS_TABLE.get().defaultBlockState(), 3);
        // The hit is on the top face at the block's centre with an empty main hand, so useItemOn
        // reaches the block's own use action, which opens the menu read back through
        // player.containerMenu.
        player.gameMode.useItemOn(player, level, ItemStack.EMPTY, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false));
        return player;
    }

    private static void place(SynthesisTableMenu menu, ServerPlayer player, int slot, Item item, int count) {
        // With button 0 and PICKUP this is a left click, which drops the whole carried stack into
        // the slot.
        menu.setCarried(new ItemStack(item, count));
        menu.clicked(slot, 0, ClickType.PICKUP, player);
    }

    /** Copper, iron, gold and netherite in the first row and synthorium at row 4, column 4 (the other cells resolve to no item here). */
    private static void fillIngotRecipe(SynthesisTableMenu menu, ServerPlayer player, int count) {
        List<Item> items = List.of(Items.COPPER_INGOT, Items.IRON_INGOT, Items.GOLD_INGOT, Items.NETHERITE_INGOT);
        for (int i = 0; i < 4; i++) place(menu, player, i, items.get(i), count);
        // Slot 40 is row 4, column 4 of the 9-wide grid counting from 0: 4 × 9 + 4 = 40.
        place(menu, player, 40, ModItems.SYNTHORIUM_INGOT.get(), count);
    }

    @Test
    void openedTableCraftsTheGeneratedRecipeAndUsesUpTheGrid() {
        ServerPlayer player = open("table_crafter", 2);
        SynthesisTableMenu menu = (SynthesisTableMenu) player.containerMenu;
        SynthesisTableBlockEntity tile = menu.getTileEntity();
        fillIngotRecipe(menu, player, 2);
        // The result slot shows one craft's yield of 4, although the grid holds enough for two
        // crafts.
        assertEquals("4 Moldelonian Ingot", menu.getSlot(81).getItem().getCount() + " " + menu.getSlot(81).getItem().getHoverName().getString());
        // Jade reads the client's copy of the table, kept by its update packets.
        BlockEntity clientCopy = Minecraft.getInstance().level.getBlockEntity(tile.getBlockPos());
        assertEquals(List.of("Synthesis Table: 4 x Moldelonian Ingot"),
                WailaClientRegistration.INSTANCE.tooltip(clientCopy).stream().map(c -> c.getString()).toList());

        // A pickup click makes one craft: 4 ingots go to the cursor and each input drops from 2 to
        // 1, as slot 40 shows.
        menu.clicked(81, 0, ClickType.PICKUP, player);
        assertEquals(4, menu.getCarried().getCount());
        assertEquals(1, menu.getSlot(40).getItem().getCount());
        // Shift-click crafts the last set into the hotbar's last slot and empties the grid.
        menu.clicked(81, 0, ClickType.QUICK_MOVE, player);
        assertTrue(player.getInventory().getItem(8).is(ModItems.MOLDELONIAN_INGOT.get()));
        assertTrue(tile.getInventory().getStacks().stream().allMatch(ItemStack::isEmpty));
        assertEquals(List.of(), WailaClientRegistration.INSTANCE.tooltip(clientCopy));
    }

    @Test
    void vanillaRecipeCraftsAnywhereAndAShiftClickDropsWhatDoesNotFit() {
        ServerPlayer player = open("table_vanilla", 8);
        SynthesisTableMenu menu = (SynthesisTableMenu) player.containerMenu;
        // The vanilla shaped rod recipe (three ingots in a column) in the grid's last column.
        for (int slot : new int[] {35, 44, 53}) place(menu, player, slot, ModItems.SYNTHORIUM_INGOT.get(), 1);
        menu.clicked(81, 0, ClickType.PICKUP, player);
        assertTrue(menu.getCarried().is(ModItems.SYNTHORIUM_ROD.get()));
        assertTrue(menu.getTileEntity().getInventory().getStacks().stream().allMatch(ItemStack::isEmpty));

        // Room for 1 of the 4 Moldelonian Ingots: 1 goes to the inventory, 3 are dropped to the player.
        menu.setCarried(ItemStack.EMPTY);
        // Slots 1 to 35 hold full paper stacks, so slot 0, with 63 ingots, is the only place with
        // room, and for exactly one.
        for (int i = 1; i < 36; i++) player.getInventory().setItem(i, new ItemStack(Items.PAPER, 64));
        player.getInventory().setItem(0, new ItemStack(ModItems.MOLDELONIAN_INGOT.get(), 63));
        fillIngotRecipe(menu, player, 1);
        menu.clicked(81, 0, ClickType.QUICK_MOVE, player);
        assertEquals(64, player.getInventory().getItem(0).getCount());
        // The rest must fall as a single item entity of 3 ingots within a block of the player, not
        // as several smaller ones.
        assertEquals(List.of(3), player.level().getEntitiesOfClass(ItemEntity.class, player.getBoundingBox().inflate(1))
                .stream().filter(e -> e.getItem().is(ModItems.MOLDELONIAN_INGOT.get())).map(e -> e.getItem().getCount()).toList());
    }

    @Test
    void jeiShowsTheDebrisPageAndMapsTheTableSlots() {
        TestGame.server();
        JeiStarter jei = JeiStarter.INSTANCE;
        assertEquals(List.of("Synthorium Debris is found deep in the Nether. Smelt it into Synthorium Scrap."), jei.infos.entrySet().stream()
                .filter(e -> ((ItemStack) e.getKey()).is(ModBlocks.SYNTHORIUM_DEBRIS.get().asItem())).flatMap(e -> e.getValue().stream()).map(c -> c.getString()).toList());

        ServerPlayer player = open("table_jei", 4);
        SynthesisTableMenu menu = (SynthesisTableMenu) player.containerMenu;
        SynthesisTableCraftingTransferInfo info = (SynthesisTableCraftingTransferInfo) jei.transfers.stream()
                .filter(SynthesisTableCraftingTransferInfo.class::isInstance).findFirst().orElseThrow();
        // JEI's 3x3 recipe slots map to the grid's top-left corner: columns 0 to 2 of rows 0, 1
        // and 2 in the 9-wide grid.
        assertEquals(List.of(0, 1, 2, 9, 10, 11, 18, 19, 20), info.getRecipeSlots(menu, null).stream().map(s -> s.index).toList());
        var inventory = info.getInventorySlots(menu, null);
        // 83 to 118 are 36 slots, the player's whole main inventory and hotbar, placed after the
        // grid, result and card slots.
        assertEquals(IntStream.range(83, 119).boxed().toList(), inventory.stream().map(s -> s.index).toList());
        assertTrue(inventory.stream().allMatch(s -> s.container == player.getInventory()));
    }

    @Test
    void shiftClickAndTheCardSlotFollowTheSettingsSentByTheScreensButtons() {
        ServerPlayer player = open("table_automation", 6);
        SynthesisTableMenu menu = (SynthesisTableMenu) player.containerMenu;
        SynthesisTableBlockEntity tile = menu.getTileEntity();
        ItemStack card = new ItemStack(ModItems.MEMORY_CARD.get());

        // Automation off: the card slot is inactive and a shift-clicked card lands in the grid.
        assertFalse(menu.getSlot(82).mayPlace(card) || menu.getSlot(82).isActive());
        player.getInventory().setItem(0, card);
        // Menu slot 110 is inventory slot 0, the first hotbar slot: 83 to 109 hold inventory slots
        // 9 to 35, and 110 to 118 hold the hotbar.
        menu.clicked(110, 0, ClickType.QUICK_MOVE, player);
        assertTrue(menu.getSlot(0).getItem().is(ModItems.MEMORY_CARD.get()));
        // Shift-clicking the card back fills the hotbar from its last slot, as crafted results do.
        menu.clicked(0, 0, ClickType.QUICK_MOVE, player);
        assertTrue(player.getInventory().getItem(8).is(ModItems.MEMORY_CARD.get()));

        // The registered screen for the open menu; its two buttons send automation on and mode 1.
        Screen screen = MenuScreens.create(menu, player.getInventory(), Component.translatable("block.puremashtweaks.synthesis_table"));
        screen.init(Minecraft.getInstance(), 427, 240);
        // All 119 slots lie apart from each other and inside the screen's image.
        AbstractContainerScreen<?> image = (AbstractContainerScreen<?>) screen;
        for (Slot slot : menu.slots) {
            // Each slot is drawn 16 pixels square, so its far edges must stay inside the image's
            // width and height.
            assertTrue(slot.x >= 0 && slot.y >= 0 && slot.x + 16 <= image.getXSize() && slot.y + 16 <= image.getYSize(), "slot " + slot.index);
            assertTrue(menu.slots.stream().noneMatch(other -> other != slot && Math.abs(other.x - slot.x) < 18 && Math.abs(other.y - slot.y) < 18), "slot " + slot.index);
        }
        // The presses run with a client player that shares the server player's profile, and
        // finally clears it even if a press throws.
        Minecraft.getInstance().player = new LocalPlayer(Minecraft.getInstance().level, player.getGameProfile());
        try {
            // Every child of the screen is cast to Button, so the screen must hold no other
            // widgets; each button is pressed once.
            screen.children().forEach(button -> ((Button) button).onPress());
        } finally {
            Minecraft.getInstance().player = null;
        }
        assertEquals(List.of("Auto: On", "Mode: 1"), screen.children().stream().map(button -> ((Button) button).getMessage().getString()).toList());
        SynthesisTableBlockEntity clientCopy = (SynthesisTableBlockEntity) Minecraft.getInstance().level.getBlockEntity(tile.getBlockPos());
        // The server table and its client copy must both show automation on and mode 1, so the
        // settings reached the server and were synced back.
        assertTrue(tile.isAutomationActive() && tile.getAutomationMode() == 1 && clientCopy.isAutomationActive() && clientCopy.getAutomationMode() == 1);

        // Automation on: the card goes to slot 82; mode 1 refuses crafting and records the grid.
        menu.clicked(118, 0, ClickType.QUICK_MOVE, player);
        assertTrue(menu.getSlot(82).getItem().is(ModItems.MEMORY_CARD.get()));
        fillIngotRecipe(menu, player, 1);
        assertFalse(menu.getSlot(81).getItem().isEmpty());
        menu.clicked(81, 0, ClickType.PICKUP, player);
        menu.clicked(81, 0, ClickType.QUICK_MOVE, player);
        // Neither click crafted: the cursor stays empty and slot 40 keeps its single ingot.
        assertTrue(menu.getCarried().isEmpty() && menu.getSlot(40).getItem().getCount() == 1);
        assertEquals("The table is recording a memory card: crafting is disabled.", player.receivedMessages().get(0).getString());
        place(menu, player, 5, Items.COPPER_INGOT, 4);
        place(menu, player, 7, Items.COPPER_INGOT, 4);

        // The card asks copper for slots 0 (1), 5 (4) and 7 (4); the slot holding most is filled first.
        ItemStack recorded = tile.getInventory().getStackInSlot(82);
        // One slot per grid cell, so the recorded indexes 0, 5 and 7 address it directly.
        ItemStackWrapper network = new ItemStackWrapper(81);
        // Slot 7 already holds 2 of its 4, leaving room for 2 there, 4 in slot 5 and 1 in slot 0:
        // 7 in all.
        network.setStackInSlot(7, new ItemStack(Items.COPPER_INGOT, 2));
        ServerLevel level = TestGame.server().overworld();
        // Simulating with 9 copper returns 9 − 7 = 2 left over, and the true flag leaves the
        // network as it was, as the next counts show.
        assertEquals(2, DecodingAssemblyLogic.distribute(level, network, new ItemStack(Items.COPPER_INGOT, 9), recorded, true).getCount());
        assertEquals(List.of(0, 0, 2), counts(network));
        // Real run with 3: slot 7, holding most, takes 2 to reach 4, and the last one goes to slot
        // 0 before slot 5, so nothing is returned.
        assertTrue(DecodingAssemblyLogic.distribute(level, network, new ItemStack(Items.COPPER_INGOT, 3), recorded, false).isEmpty());
        assertEquals(List.of(1, 0, 4), counts(network));
        ItemStack diamonds = new ItemStack(Items.DIAMOND, 5);
        // An item the card does not record comes back as the very same stack, untouched.
        assertSame(diamonds, DecodingAssemblyLogic.distribute(level, network, diamonds, recorded, false));
        // A recorded slot holding another item is left as it is.
        network.setStackInSlot(5, new ItemStack(Items.DIAMOND));
        // Slots 0 and 7 are already full and slot 5 holds a diamond, so all 4 copper come back.
        assertEquals(4, DecodingAssemblyLogic.distribute(level, network, new ItemStack(Items.COPPER_INGOT, 4), recorded, false).getCount());
        assertTrue(network.getStackInSlot(5).is(Items.DIAMOND) && network.getStackInSlot(5).getCount() == 1);
    }

    private static List<Integer> counts(ItemStackWrapper network) {
        return List.of(network.getStackInSlot(0).getCount(), network.getStackInSlot(5).getCount(), network.getStackInSlot(7).getCount());
    }
}
