/*
 * Drives the PureMash Engineer entity on the shared test server's overworld. Each test works at
 * its own coordinates (5000, 6000 and so on), so entities and blocks from different tests stay
 * apart. tick advances the whole server. at sets the day time, ticks once and returns the names of
 * the running goals. save writes the additional save data. assertSaid compares the player's last
 * chat line with the engineer's translated lines. Tests discard their entities where later tests
 * could see them.
 */
package de.aldabex.puremashtweaks;

import static org.junit.jupiter.api.Assertions.*;

import de.aldabex.puremashtweaks.entity.ModEntities;
import de.aldabex.puremashtweaks.entity.PureMashEngineerEntity;
import de.aldabex.puremashtweaks.item.ModItems;

import java.util.*;
import java.util.stream.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.phys.*;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;

/** The PureMash Engineer. */
class EngineerTest {
    /**
     * One overworld shared by every test; state such as day time and weather carries over between
     * them.
     */
    static final ServerLevel L = TestGame.server().overworld();

    @Test
    void keptAtMarkerWorksSleepsFightsTalksAndIsShieldedAtHome() {
        var type = ModEntities.PUREMASH_ENGINEER.get();
        // Attributes, spawn placement and renderer must all be registered for the type.
        assertEquals(150.0, ModLoader.getEntityAttributes().get(type).getValue(Attributes.MAX_HEALTH));
        assertTrue(ModLoader.getSpawnPlacements().containsKey(type));
        assertNotNull(EntityRenderers.getProvider(type).create(new EntityRendererProvider.Context()));

        L.setDayTime(1000);
        BlockPos chest = new BlockPos(5002, 64, 5004);
        L.setBlock(chest, Blocks.CHEST.defaultBlockState(), 3);
        var p = player("EngineerFan", 5000);
        // A marker tagged "puremash_engineer_spawn" should produce an engineer within 20 ticks,
        // homed at the marker and linked by UUID.
        Marker m = EntityType.MARKER.create(L);
        m.moveTo(5000, 64, 5004, 0, 0);
        m.addTag("puremash_engineer_spawn");
        L.addFreshEntity(m);
        tick(20);
        var e = alive(m.blockPosition()).get(0);
        assertEquals(m.blockPosition(), e.homePos);
        assertEquals(e.getUUID(), m.getPersistentData().getUUID("LinkedEngineerUUID"));
        Set<String> ran = new HashSet<>(), goals = Set.of("EngineerWorkGoal", "EngineerPatrolGoal", "look");
        // Looking at the player starts by chance (2% a tick, when no other goal holds the look): up to 2400 ticks.
        for (int i = 0; i < 600 || i < 2400 && !ran.containsAll(goals); i++, ran.addAll(running(e))) tick(1);
        assertTrue(ran.containsAll(goals), ran.toString());
        assertTrue(L.getPlayedSounds().stream().anyMatch(s -> s.sound() == SoundEvents.CHEST_OPEN));
        // Whether teleported 110 or 300 blocks away, within 20 ticks it is back within 30 blocks
        // of the marker.
        for (int away : new int[] {110, 300}) {
            e.teleportTo(5000, 64, 5004 + away);
            tick(20);
            assertTrue(e.distanceTo(m) < 30);
        }
        e.teleportTo(5000.5, 64, 5004.5);
        // The player opens the chest next to the engineer, which answers with one of 7 chest lines
        // addressed by name.
        p.gameMode.useItemOn(p, L, ItemStack.EMPTY, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atBottomCenterOf(chest), Direction.UP, chest, false));
        assertSaid(p, "engineer.chest_", 7, "EngineerFan");

        bed(5001, 5004);
        L.setDayTime(13000);
        // At 13000 with a bed one block away, 70 ticks are enough for it to lie down.
        tick(70);
        assertTrue(e.isSleeping());
        p.attack(e);
        assertFalse(e.isSleeping());
        assertSaid(p, "engineer.combat_", 8);
        tick(2);
        // Two ticks after being hit, it has put on helmet, shield and sword.
        assertTrue(e.getItemBySlot(EquipmentSlot.HEAD).is(ModItems.SYNTHORIUM_HELMET.get()) && e.getItemBySlot(EquipmentSlot.OFFHAND).is(Items.SHIELD)
                && e.getMainHandItem().is(ModItems.SYNTHORIUM_SWORD.get()));
        // 12 blocks away the player is past the 7-block switch, so within 40 ticks it should draw
        // a bow and loose an arrow.
        p.teleportTo(L, e.getX(), 64, e.getZ() + 12, 0, 0);
        List<Arrow> arrows = List.of();
        for (int i = 0; i < 40 && arrows.isEmpty(); i++, arrows = L.getEntitiesOfClass(Arrow.class, e.getBoundingBox().inflate(20))) tick(1);
        assertTrue(e.getMainHandItem().is(Items.BOW) && !arrows.isEmpty() && e.isChargingBow());

        CompoundTag tag = save(e);
        // One hit left the player at -10 reputation.
        assertEquals(-10, tag.getCompound("Reputations").getInt(p.getUUID().toString()));
        var copy = type.create(L);
        copy.readAdditionalSaveData(tag);
        // Loading the saved tag into a new engineer and saving again must give an equal tag.
        assertEquals(tag, save(copy));

        L.structureManager().addStructure(L.registryAccess().registryOrThrow(Registries.STRUCTURE).get(Const.rl("engineers_house")),
                new AABB(e.blockPosition()).inflate(8));
        float health = e.getHealth();
        p.attack(e);
        assertEquals(health, e.getHealth());
        // At home the hit does no damage and the attacker gets the trader refusal line; 0 selects
        // the key without a number.
        assertSaid(p, "cannot_attack_trader", 0);
        m.discard();
        e.discard();
    }

    @Test
    void sleepsFromTheNightWindowAndWakesInTheMorning() {
        var e = engineer(6000.5, 6000.5);
        BlockPos bed = bed(6001, 6000);
        String sleep = "EngineerSleepGoal";
        // The sleep goal starts at 12000 and not at 11998.
        assertFalse(at(e, 11998).contains(sleep));
        assertTrue(at(e, 12000).contains(sleep));
        at(e, 13000);
        assertTrue(e.isSleeping() && L.getBlockState(bed).getValue(BedBlock.OCCUPIED));
        // At 23999 the goal has stopped, it has woken and the bed is freed.
        assertFalse(at(e, 23999).contains(sleep) || e.isSleeping() || L.getBlockState(bed).getValue(BedBlock.OCCUPIED));
    }

    @Test
    void rainByDayKeepsItAsleepInBed() {
        var e = engineer(6500.5, 6500.5);
        bed(6501, 6500);
        // Rain with no thunder in the daytime; clearing it below wakes the engineer within one
        // tick.
        L.setWeatherParameters(0, 6000, true, false);
        at(e, 1000);
        tick(69);
        // After 70 ticks in all, it must stay asleep for each of the next 20 ticks.
        for (int i = 0; i < 20; i++, tick(1)) assertTrue(e.isSleeping(), "tick " + i);
        L.setWeatherParameters(6000, 0, false, false);
        tick(1);
        assertFalse(e.isSleeping());
        e.discard();
    }

    @Test
    void bowBeyondSevenBlocksSwordCloserGearOffAfterCombat() {
        var e = engineer(7000.5, 7000.5);
        var foe = engineer(7000.5, 7003.5);
        e.setTarget(foe);
        // 3 and 6.5 blocks call for the sword and a melee goal, 7.5 for the bow and
        // RangedAttackGoal; 6.5 after 7.5 checks the switch back.
        for (double d : new double[] {3, 7.5, 6.5}) {
            foe.teleportTo(e.getX(), 64, e.getZ() + d);
            tick(1);
            List<Goal> attack = attackGoals(e);
            assertTrue(e.getMainHandItem().is(d > 7 ? Items.BOW : ModItems.SYNTHORIUM_SWORD.get()) && attack.size() == 1
                    && attack.get(0) instanceof RangedAttackGoal == d > 7);
        }
        e.setTarget(null);
        // 201 ticks with no target clear the gear and drop the attack goal.
        tick(201);
        assertTrue(e.getItemBySlot(EquipmentSlot.HEAD).isEmpty() && e.getMainHandItem().isEmpty() && attackGoals(e).isEmpty());
    }

    @Test
    void refusesTradeAtMinusFiftyAndForgivesDaily() {
        var p = player("EngineerRival", 8000);
        var trader = engineer(8000.5, 8003.5);
        var other = engineer(8001.5, 8003.5);
        // -200 is clamped at -100, and +50 then leaves -50, where trading is refused.
        trader.changeReputation(p, -200);
        assertEquals(-100, save(trader).getCompound("Reputations").getInt(p.getUUID().toString()));
        trader.changeReputation(p, 50);
        assertEquals(InteractionResult.FAIL, trader.interact(p, InteractionHand.MAIN_HAND));
        assertSaid(p, "engineer.refuse_trade", 0);
        other.changeReputation(p, -1);
        // One full day later the player gets one of 5 forgiveness lines, and trading opens with a
        // greeting and 9 offers.
        tick(24000);
        assertSaid(p, "engineer.forgive_", 5, "EngineerRival");
        assertEquals(InteractionResult.SUCCESS, trader.interact(p, InteractionHand.MAIN_HAND));
        assertSaid(p, "engineer.greet_", 3, "EngineerRival");
        assertSame(trader, p.getOpenMerchant());
        assertEquals(9, trader.getOffers().size());
    }

    @Test
    void respawnsAtHomeThreeTimesOnly() {
        var e = engineer(9000.5, 9000.5);
        BlockPos home = new BlockPos(9000, 70, 9000);
        e.setHomePos(home);
        // Set to 2, so this death gives the third respawn, at home with the count 3; the next
        // death leaves none alive.
        e.respawnCount = 2;
        e.hurt(e.damageSources().genericKill(), 1000);
        var next = alive(home).get(0);
        assertTrue(next.blockPosition().equals(home) && next.respawnCount == 3);
        next.hurt(e.damageSources().genericKill(), 1000);
        assertTrue(alive(home).isEmpty());
    }

    private static List<PureMashEngineerEntity> alive(BlockPos pos) {
        // Only living engineers within 20 blocks of the position count.
        return L.getEntitiesOfClass(PureMashEngineerEntity.class, new AABB(pos).inflate(20), PureMashEngineerEntity::isAlive);
    }

    private static Set<String> running(PureMashEngineerEntity e) {
        // Running goals are named by simple class name, except LookAtPlayerGoal, which becomes
        // "look".
        return e.getGoalSelector().getAvailableGoals().stream().filter(WrappedGoal::isRunning)
                .map(w -> w.getGoal() instanceof LookAtPlayerGoal ? "look" : w.getGoal().getClass().getSimpleName()).collect(Collectors.toSet());
    }

    private static Set<String> at(PureMashEngineerEntity e, long dayTime) {
        L.setDayTime(dayTime);
        tick(1);
        return running(e);
    }

    private static List<Goal> attackGoals(PureMashEngineerEntity e) {
        return e.getGoalSelector().getAvailableGoals().stream().map(WrappedGoal::getGoal)
                .filter(g -> g instanceof MeleeAttackGoal || g instanceof RangedAttackGoal).toList();
    }

    private static CompoundTag save(PureMashEngineerEntity e) {
        CompoundTag tag = new CompoundTag();
        e.addAdditionalSaveData(tag);
        return tag;
    }

    private static void assertSaid(ServerPlayer p, String key, int n, Object... args) {
        String last = p.receivedMessages().get(p.receivedMessages().size() - 1).getString();
        // For n above 0 the keys key0 to key(n-1) are tried; for 0 the key alone, once; the
        // engineer's name prefixes the line.
        assertTrue(IntStream.range(0, Math.max(n, 1)).anyMatch(i -> last.equals("<PureMash Engineer> "
                + Component.translatable("chat.puremashtweaks." + key + (n > 0 ? i : ""), args).getString())), last);
    }

    private static BlockPos bed(int x, int z) {
        BlockPos pos = new BlockPos(x, 64, z);
        // Only the head part of the bed is placed.
        L.setBlock(pos, Blocks.WHITE_BED.defaultBlockState().setValue(BedBlock.PART, BedPart.HEAD), 3);
        return pos;
    }

    private static ServerPlayer player(String name, double xz) {
        ServerPlayer p = L.getServer().addPlayer(name);
        // The player stands at xz + 0.5 on both axes.
        p.teleportTo(L, xz + 0.5, 64, xz + 0.5, 0, 0);
        return p;
    }

    private static PureMashEngineerEntity engineer(double x, double z) {
        var e = ModEntities.PUREMASH_ENGINEER.get().create(L);
        e.moveTo(x, 64, z, 0, 0);
        L.addFreshEntity(e);
        return e;
    }

    private static void tick(int n) {
        // Ticking the server moves every level, not just the overworld.
        for (int i = 0; i < n; i++) L.getServer().tickServer();
    }
}
