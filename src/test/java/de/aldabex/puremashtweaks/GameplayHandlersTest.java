/*
 * Tests the mod's gameplay handlers by driving one shared server overworld through real game
 * calls: block-break actions, item pickup ticks, anvil menu slots, advancement awards, villager
 * trade listings and right-click item events. Helpers add a named player holding a given stack,
 * build a tool with a chosen Overloaded level, and advance server ticks before sending a break
 * action at one fixed position. Because every test shares that level, tests place their own blocks
 * and players in separate spots and most remove them at the end. Sounds are counted over the
 * level's whole played-sound list, so assertions compare against a count taken earlier.
 */
package de.aldabex.puremashtweaks;

import static de.aldabex.puremashtweaks.item.ModItems.*;
import static net.minecraft.network.protocol.game.ServerboundPlayerActionPacket.Action.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import de.aldabex.puremashtweaks.block.ModBlocks;
import de.aldabex.puremashtweaks.component.*;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.item.trading.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.*;
import org.junit.jupiter.api.Test;

/** The gameplay handlers, reached through the stand-in's game paths. */
class GameplayHandlersTest {
    /**
     * Shared by every test; reading it on class load starts the server.
     */
    static final ServerLevel LEVEL = TestGame.server().overworld();
    /**
     * Every break action in click targets this one block.
     */
    static final BlockPos POS = new BlockPos(3, 63, 0);
    /**
     * Looked up from the server's own registry, so enchanting and reading stored levels use the
     * same holder.
     */
    static final Holder<Enchantment> OVERLOADED = LEVEL.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(PureMashTweaks.OVERLOADED);

    /**
     * Adds a fresh player to the server; callers discard it when done.
     */
    static ServerPlayer player(String name, ItemStack hand) {
        ServerPlayer p = TestGame.server().addPlayer(name);
        p.setItemSlot(EquipmentSlot.MAINHAND, hand);
        return p;
    }

    /**
     * A level of 0 or below leaves the stack unenchanted, so rows below that pass 0 mean a plain
     * item.
     */
    static ItemStack tool(Item item, int overloaded) {
        ItemStack s = new ItemStack(item);
        if (overloaded > 0) s.enchant(OVERLOADED, overloaded);
        return s;
    }

    /**
     * Ticks first so destroy progress builds up between a START and a STOP action; returns the
     * block now at POS, so callers can see whether bedrock turned into fake bedrock, stayed, or
     * became air.
     */
    static Block click(ServerPlayer p, ServerboundPlayerActionPacket.Action a, int ticksBefore) {
        tick(ticksBefore);
        p.gameMode.handleBlockBreakAction(POS, a, Direction.UP, 320, 0);
        return LEVEL.getBlockState(POS).getBlock();
    }

    static void tick(int n) { for (int i = 0; i < n; i++) TestGame.server().tickServer(); }

    /**
     * Compares by identity and counts every sound played so far, which is why callers take a
     * baseline first.
     */
    static long sounds(Object sound) { return LEVEL.getPlayedSounds().stream().filter(s -> s.sound() == sound).count(); }

    @Test
    void overloadedToolsTurnBedrockFakeAndBreakItAtTheLevelsSpeed() {
        Block bedrock = Blocks.BEDROCK, fake = ModBlocks.FAKE_BEDROCK.get();
        ServerPlayer p = player("bedrock_miner", tool(SYNTHORIUM_PICKAXE.get(), 3));
        LEVEL.setBlock(POS, bedrock.defaultBlockState(), 3);
        assertSame(fake, click(p, START_DESTROY_BLOCK, 0));
        assertSame(fake, click(p, STOP_DESTROY_BLOCK, 3)); // 4 ticks at 0.15: 0.6 < 0.7
        // One more tick gives 5 × 0.15 = 0.75, which reaches the 0.7 threshold that
        // STOP_DESTROY_BLOCK needs, so the block breaks to air.
        assertSame(Blocks.AIR, click(p, STOP_DESTROY_BLOCK, 1));

        LEVEL.setBlock(POS, fake.defaultBlockState(), 3);
        float[] speeds = {0.01f, 45, 90, 225, 1}; // any other tool, levels 1-3, level 4
        for (int level = 0; level <= 4; level++) {
            // Level 0 holds a diamond, an item that is not a tool at all; levels 1 to 4 hold the
            // multi tool with that Overloaded level.
            p.setItemSlot(EquipmentSlot.MAINHAND, tool(level == 0 ? Items.DIAMOND : SYNTHORIUM_MULTI_TOOL.get(), level));
            // Expected progress per tick is the speed divided by 50 and then by 30; level 3 gives
            // 225 / 50 / 30 = 0.15, the step used in the breaking above.
            assertEquals(speeds[level] / 50 / 30, LEVEL.getBlockState(POS).getDestroyProgress(p, LEVEL, POS), 1e-7);
        }
        // Each row is the block at the start, the held stack and the block expected after an
        // abort: an unenchanted sword leaves bedrock, any Overloaded level turns it fake, an
        // Overloaded hoe keeps it fake, and an empty hand, an unenchanted pickaxe or a level-1
        // paxel of the other material turn it back.
        Object[][] clicks = {{bedrock, tool(SYNTHORIUM_SWORD.get(), 0), bedrock}, {bedrock, tool(SYNTHORIUM_SWORD.get(), 1), fake},
                {fake, tool(SYNTHORIUM_HOE.get(), 2), fake}, {fake, ItemStack.EMPTY, bedrock},
                {fake, tool(SYNTHORIUM_PICKAXE.get(), 0), bedrock}, {fake, tool(MOLDELONIAN_PAXEL.get(), 1), bedrock}};
        for (Object[] c : clicks) {
            LEVEL.setBlock(POS, ((Block) c[0]).defaultBlockState(), 3);
            p.setItemSlot(EquipmentSlot.MAINHAND, (ItemStack) c[1]);
            // The message names the block and the stack, so a failing row can be told apart.
            assertSame(c[2], click(p, ABORT_DESTROY_BLOCK, 0), c[0] + " + " + c[1]);
        }
        // Leaves air at POS so the next test starts from a known block.
        LEVEL.setBlock(POS, Blocks.AIR.defaultBlockState(), 3);
        p.discard();
    }

    @Test
    void fakeBedrockDropsItsLootAndAPartialPickupLeavesTheRest() {
        ServerPlayer p = player("loot_taker", tool(SYNTHORIUM_PICKAXE.get(), 3));
        LEVEL.setBlock(POS, ModBlocks.FAKE_BEDROCK.get().defaultBlockState(), 3);
        click(p, START_DESTROY_BLOCK, 0);
        // START, then five ticks, counts as six ticks of 0.15 = 0.9 progress, past the 0.7
        // threshold.
        assertSame(Blocks.AIR, click(p, STOP_DESTROY_BLOCK, 5));
        // The box is the block's own cube, so only drops from this break are collected, and they
        // must be exactly one bedrock item.
        List<ItemEntity> drops = LEVEL.getEntitiesOfClass(ItemEntity.class, new AABB(POS));
        assertEquals(List.of(Items.BEDROCK), drops.stream().map(e -> e.getItem().getItem()).toList());
        // Removed so later tests cannot pick them up.
        drops.forEach(Entity::discard);

        // Moved far from POS so no other entity takes part in the pickup.
        p.moveTo(3000.5, 64, 0.5, 0, 0);
        // All 36 main slots are filled: slot 0 holds 60 singularities and the rest full stacks of
        // diamonds, so only 4 more singularities fit.
        for (int i = 0; i < 36; i++) p.getInventory().items.set(i, new ItemStack(i == 0 ? RAINBOW_SINGULARITY.get() : Items.DIAMOND, i == 0 ? 60 : 64));
        ItemEntity rest = new ItemEntity(LEVEL, 3000.5, 64.5, 0.5, new ItemStack(RAINBOW_SINGULARITY.get(), 10));
        LEVEL.addFreshEntity(rest);
        tick(1);
        // Of the 10 on the ground, 4 fill slot 0 up to 64 and 6 stay in the entity, which must
        // remain alive.
        assertEquals(List.of(64, 6, false), List.of(p.getInventory().items.get(0).getCount(), rest.getItem().getCount(), rest.isRemoved()));
        List.of(rest, p).forEach(Entity::discard);
    }

    @Test
    void anvilInfusesSynthoriumGearForTenLevelsAndOneSingularity() {
        AnvilMenu menu = new AnvilMenu(1, player("anvil_user", ItemStack.EMPTY).getInventory());
        // The locked sword carries the lock component, which must block infusion.
        ItemStack locked = tool(SYNTHORIUM_SWORD.get(), 0), rainbow = new ItemStack(RAINBOW_SINGULARITY.get(), 3);
        locked.set(ModDataComponents.SINGULARITY_LOCKED.get(), true);
        // Only the first pair, a plain helmet with singularities, should give a result; locked
        // gear, swapped slots and gear of the other material must give nothing.
        ItemStack[][] inputs = {{tool(SYNTHORIUM_HELMET.get(), 0), rainbow}, {locked, rainbow},
                {rainbow, tool(SYNTHORIUM_SWORD.get(), 0)}, {tool(MOLDELONIAN_PICKAXE.get(), 0), rainbow}};
        for (ItemStack[] in : inputs) {
            menu.getSlot(0).set(in[0]);
            menu.getSlot(1).set(in[1]);
            ItemStack out = menu.getSlot(2).getItem();
            // For the helmet: the output is infused, the input stack in slot 0 is left unchanged,
            // and the price is 10 levels plus one singularity.
            if (in != inputs[0]) assertTrue(out.isEmpty(), in[0] + " + " + in[1]);
            else assertEquals(List.of(SYNTHORIUM_HELMET.get(), true, false, 10, 1), List.of(out.getItem(), out.get(ModDataComponents.RAINBOW_INFUSED.get()),
                    in[0].has(ModDataComponents.RAINBOW_INFUSED.get()), menu.getCost(), menu.repairItemCountCost));
        }
    }

    @Test
    void singularityDropsFlyBackToTheNearestPlayerAndNeverDespawn() {
        ServerPlayer p = player("singularity_owner", ItemStack.EMPTY);
        p.moveTo(1000.5, 64, 0.5, 0, 0);
        // The thrown stack of two must be back in slot 0 one tick later.
        p.drop(new ItemStack(NETHER_STAR_SINGULARITY.get(), 2), true);
        // Placed 10 blocks from the player; the second entity is 20 blocks away.
        ItemEntity near = new ItemEntity(LEVEL, 1010.5, 64, 0.5, new ItemStack(RAINBOW_SINGULARITY.get()));
        ItemEntity far = new ItemEntity(LEVEL, 1020.5, 64, 0.5, new ItemStack(RAINBOW_SINGULARITY.get()));
        // Stone under the far drop gives it a floor to rest on.
        LEVEL.setBlock(new BlockPos(1020, 63, 0), Blocks.STONE.defaultBlockState(), 3);
        for (ItemEntity e : List.of(near, far)) {
            // Zero speed, so any movement comes from the handler alone.
            e.setDeltaMovement(0, 0, 0);
            LEVEL.addFreshEntity(e);
        }
        tick(1);
        assertEquals(2, p.getInventory().items.get(0).getCount());
        // Fifteen more ticks give the near drop time to fly to the player and be picked up.
        tick(15);
        assertTrue(near.isRemoved() && p.getInventory().items.get(1).is(RAINBOW_SINGULARITY.get()));
        assertEquals(1020.5, far.getX()); // beyond 16 blocks
        // Even a heavy player attack must not damage the drop.
        assertFalse(far.hurt(p.damageSources().playerAttack(p), 100));
        // 6000 ticks is the vanilla age at which items despawn; the day time is restored
        // afterwards so other tests see the same time.
        long day = LEVEL.getDayTime();
        tick(6000);
        LEVEL.setDayTime(day);
        assertFalse(far.isRemoved());
        List.of(far, p).forEach(Entity::discard);
        // Removes the floor placed for the far drop.
        LEVEL.setBlock(new BlockPos(1020, 63, 0), Blocks.AIR.defaultBlockState(), 3);
    }

    @Test
    void onlyTheModsGoalAdvancementsPlayTheGoalSound() {
        ServerPlayer p = player("goal_getter", ItemStack.EMPTY);
        long before = sounds(ModSounds.PUREMASH_ADVANCEMENT_SOUND.get());
        // Each id sets the namespace and the frame type; the id ending in "none" gets no display
        // at all.
        for (String id : List.of("puremashtweaks:goal", "minecraft:goal", "puremashtweaks:challenge", "puremashtweaks:none")) {
            Advancement.Builder b = Advancement.Builder.advancement().addCriterion("got", InventoryChangeTrigger.TriggerInstance.hasItems(Items.DIAMOND));
            // The frame comes from the id's path, so "goal" gives GOAL and "challenge" gives
            // CHALLENGE.
            if (!id.endsWith("none")) b.display(new DisplayInfo(ItemStack.EMPTY, Component.empty(), Component.empty(), Optional.empty(),
                    AdvancementType.valueOf(id.split(":")[1].toUpperCase()), true, true, false));
            // award returns true only when it actually grants the criterion.
            assertTrue(p.getAdvancements().award(b.build(ResourceLocation.parse(id)), "got"));
            // The count must stay at one above the baseline for all four ids: only the
            // mod-namespace goal plays the sound, and the vanilla goal, the challenge and the
            // advancement without display add nothing.
            assertEquals(before + 1, sounds(ModSounds.PUREMASH_ADVANCEMENT_SOUND.get()), id);
        }
        p.discard();
    }

    @Test
    void levelFourLibrariansSellOverloadedBooksByRoll() {
        // The test reads the last listing of the level-4 librarian trades.
        VillagerTrades.ItemListing[] four = VillagerTrades.TRADES.get(VillagerProfession.LIBRARIAN).get(4);
        ServerPlayer p = player("book_buyer", ItemStack.EMPTY);
        // Each pair is the roll returned for nextInt(100) and the expected Overloaded level: rolls
        // 0-59 give 1, 60-89 give 2, 90-99 give 3.
        for (int[] r : new int[][] {{0, 1}, {59, 1}, {60, 2}, {89, 2}, {90, 3}, {99, 3}}) {
            MerchantOffer o = four[four.length - 1].getOffer(p, new RandomSource() {
                // Only a bound of 100 is answered with the roll; any other bound gets -1.
                public int nextInt(int bound) { return bound == 100 ? r[0] : -1; }
                public boolean nextBoolean() { return false; }
                public float nextFloat() { return 0; }
                public double nextDouble() { return 0; }
            });
            // The price is 16 emeralds per level plus one book; a roll of 60, for example, gives
            // level 2 for 32 emeralds.
            assertEquals(List.of(Items.EMERALD, 16 * r[1], Items.BOOK, 1, r[1]), List.of(o.getItemCostA().item(), o.getItemCostA().count(),
                    o.getItemCostB().get().item(), o.getItemCostB().get().count(), o.getResult().get(DataComponents.STORED_ENCHANTMENTS).getLevel(OVERLOADED)));
        }
        p.discard();
    }

    @Test
    void crouchingAndLookingUpPurifiesInsteadOfUsingTheItem() {
        boolean[] cancelled = new boolean[1];
        // Registered at the lowest priority and receiving cancelled events, so it records the
        // final cancel state of each right click.
        NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, true, RightClickItem.class, e -> cancelled[0] = e.isCanceled());
        ServerPlayer p = player("sky_gazer", new ItemStack(Items.BOW));
        long chimes = sounds(SoundEvents.AMETHYST_BLOCK_CHIME);
        int[][] poses = {{1, -90}, {1, -80}, {0, -90}}; // crouching, pitch
        for (int[] pose : poses) {
            p.setShiftKeyDown(pose[0] == 1);
            p.setXRot(pose[1]);
            // useItem posts the RightClickItem event that the listener watches.
            p.gameMode.useItem(p, LEVEL, p.getMainHandItem(), InteractionHand.MAIN_HAND);
            // Only crouching while looking straight up cancels; pitch -80 or standing does not.
            assertEquals(pose == poses[0], cancelled[0]);
            // The chime count stays one above the baseline for every pose, so only the first pose
            // played it.
            assertEquals(chimes + 1, sounds(SoundEvents.AMETHYST_BLOCK_CHIME));
        }
        p.discard();

        // The stand-in has no client game mode, so the client's click is posted here as the client would.
        List<Component> shown = new ArrayList<>();
        ClientLevel client = new ClientLevel(Level.OVERWORLD, LEVEL.registryAccess());
        // Collects only overlay messages, where the purify text appears.
        LocalPlayer local = new LocalPlayer(client, new GameProfile(UUID.randomUUID(), "sky_client")) {
            public void displayClientMessage(Component m, boolean overlay) { if (overlay) shown.add(m); }
        };
        local.setShiftKeyDown(true);
        // On the client, -85 counts as looking up, while -80 on the server did not.
        local.setXRot(-85);
        assertTrue(NeoForge.EVENT_BUS.post(new RightClickItem(local, InteractionHand.MAIN_HAND)).isCanceled());
        assertEquals("The sky purifies your gear...", shown.get(0).getString());
        // The client side plays no sound of its own for the purify.
        assertTrue(client.getPlayedSounds().isEmpty());
    }
}
