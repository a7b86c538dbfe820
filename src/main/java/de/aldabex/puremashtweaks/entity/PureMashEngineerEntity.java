/*
 * A trading mob with a day schedule, a combat mode and per-player reputation, all run from the
 * server side. By day it either walks to a remembered or nearby work block and acts out using it,
 * or wanders toward its home point; at night or in rain it walks to a free bed and sleeps. When it
 * has a target, aiStep puts on enchanted armour, a shield and a sword or bow chosen by distance;
 * every main-hand change reaches reassessWeaponGoal through setItemSlot, which swaps the matching
 * attack goal in. Reputation falls when players hurt it, recovers daily and can block trading.
 * Death spawns a replacement at home, and home, favourites, respawn data and reputations are kept
 * in NBT.
 */
package de.aldabex.puremashtweaks.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as Merchant for the trade screen and as RangedAttackMob so RangedAttackGoal can call
 * performRangedAttack.
 */
public class PureMashEngineerEntity extends PathfinderMob implements Merchant, RangedAttackMob {

    /**
     * Null until getOffers first builds the default list, or until overrideOffers replaces it.
     */
    private MerchantOffers offers;
    /**
     * Set when mobInteract opens the trade screen and cleared by stopTrading, which aiStep calls
     * when combat gear goes on; while it is non-null, mobInteract refuses other players.
     */
    private @Nullable Player tradingPlayer;

    /**
     * Defaults to the spawn position in finalizeSpawn; it anchors the patrol goal and is where a
     * replacement appears after death.
     */
    public @Nullable BlockPos homePos;
    /**
     * Set by the work goal's start according to the block type and offered again by its
     * findNearestBlock, so the mob tends to return to the same spots.
     */
    private @Nullable BlockPos favoriteChest;
    private @Nullable BlockPos favoriteWorkstation;

    /**
     * Reset to 200 on every aiStep with a target and lowered by one on each aiStep without one;
     * while it is above zero the gear stays on and mobInteract passes.
     */
    private int combatCooldown = 0;

    /**
     * True for STRUCTURE or NATURAL spawns; copied to each replacement, which is then also made
     * persistent.
     */
    public boolean isBoundToStructure = false;
    /**
     * Number of replacements already made in this line; die only spawns another while it is below
     * 3, so the first mob plus at most three replacements.
     */
    public int respawnCount = 0;

    /**
     * Player UUID to a score clamped to -100..100 by changeReputation. Negative scores move one
     * point toward zero per day, zero entries are removed, and -50 or lower blocks trading.
     */
    private final Map<UUID, Integer> reputationMap = new HashMap<>();
    /**
     * Counts server aiStep calls up to 24000, one in-game day. It is not saved, so after a reload
     * the count starts again from zero.
     */
    private int reputationTick = 0;

    /**
     * Enchanted weapons built once on first use; getters hand out copies so the cached stacks are
     * never worn or changed.
     */
    private ItemStack cachedSword = ItemStack.EMPTY;
    private ItemStack cachedBow = ItemStack.EMPTY;
    /**
     * Game time of the last message that reached a player; speak stays quiet until more than 60
     * ticks have passed.
     */
    private long lastSpeakTime = 0;

    /**
     * UUIDs of players seen within 15 blocks at the last scan in aiStep; a UUID missing from the
     * next scan counts as a departure.
     */
    private final Set<UUID> nearbyPlayers = new HashSet<>();

    /**
     * Synced to clients: the bow flag is recomputed on every server aiStep, and the interacting
     * flag is set by the work goal while it is at its block.
     */
    private static final EntityDataAccessor<Boolean> DATA_CHARGING_BOW = SynchedEntityData.defineId(PureMashEngineerEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Boolean> DATA_INTERACTING = SynchedEntityData.defineId(PureMashEngineerEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Kept in a field so reassessWeaponGoal can remove it and add it again; false means the mob
     * does not keep chasing a target it cannot see.
     */
    private final MeleeAttackGoal meleeAttackGoal = new MeleeAttackGoal(this, 1.2, false);
    /**
     * Speed 1.0, 20 ticks between shots, 15-block range. The game's bow goal takes only monsters,
     * so the bow is drawn here while the goal runs.
     */
    private final RangedAttackGoal rangedAttackGoal = new RangedAttackGoal(this, 1.0, 20, 15.0f) {
        // Only raises the bow. The goal's own shooting timer then calls performRangedAttack.
        @Override
        public void start() { PureMashEngineerEntity.this.startUsingItem(InteractionHand.MAIN_HAND); }

        @Override
        public void stop() {
            // Base stop first, then the bow is lowered so it is not left drawn after the goal
            // ends.
            super.stop();
            PureMashEngineerEntity.this.stopUsingItem();
        }
    };

    /**
     * Door opening on ground navigation lets paths go through doors; registerGoals adds
     * OpenDoorGoal under the same navigation check.
     */
    public PureMashEngineerEntity(EntityType<? extends PureMashEngineerEntity> entityType, Level level) {
        super(entityType, level);
        if (this.getNavigation() instanceof GroundPathNavigation groundNav) {
            groundNav.setCanOpenDoors(true);
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.@NotNull Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_CHARGING_BOW, false);
        builder.define(DATA_INTERACTING, false);
    }

    public boolean isInteracting() {
        return this.entityData.get(DATA_INTERACTING);
    }

    public void setInteracting(boolean interacting) {
        this.entityData.set(DATA_INTERACTING, interacting);
    }

    public boolean isChargingBow() {
        return this.entityData.get(DATA_CHARGING_BOW);
    }

    public void setChargingBow(boolean charging) {
        this.entityData.set(DATA_CHARGING_BOW, charging);
    }

    /**
     * Starts from the base mob attributes; the follow range of 48 also bounds how far the
     * targeting goals search.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 150.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.ATTACK_DAMAGE, 10.5)
                .add(Attributes.FOLLOW_RANGE, 48.0);
    }

    private boolean isMorning() {
        // Day time modulo 24000 gives the tick within the current day: 0–5999 is morning,
        // 6000–11999 is afternoon and 12000 or more is night. For example, day time 30500 gives
        // 6500, which is afternoon.
        long time = level().getDayTime() % 24000;
        return time >= 0 && time < 6000;
    }

    private boolean isAfternoon() {
        long time = level().getDayTime() % 24000;
        return time >= 6000 && time < 12000;
    }

    private boolean isNight() {
        long time = level().getDayTime() % 24000;
        return time >= 12000;
    }

    /**
     * Weather for the whole level, not checked at the mob's own position.
     */
    private boolean isRaining() {
        return level().isRaining();
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this) {
            @Override
            public boolean canUse() {
                return !PureMashEngineerEntity.this.isSleeping() && super.canUse();
            }
        });
        // Searches up to 40 blocks for a bed; work searches 32 blocks, and patrolling is slower at
        // 0.8.
        this.goalSelector.addGoal(3, new EngineerSleepGoal(this, 1.0, 40));
        this.goalSelector.addGoal(4, new EngineerWorkGoal(this, 1.0, 32));
        this.goalSelector.addGoal(5, new EngineerPatrolGoal(this, 0.8));

        if (this.getNavigation() instanceof GroundPathNavigation) {
            // The true argument makes the mob close the door again after passing through.
            this.goalSelector.addGoal(6, new OpenDoorGoal(this, true));
        }

        this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 8.0f) {
            @Override
            public boolean canUse() {
                return !PureMashEngineerEntity.this.isSleeping() && super.canUse();
            }
        });
        this.goalSelector.addGoal(8, new RandomLookAroundGoal(this) {
            @Override
            public boolean canUse() {
                return !PureMashEngineerEntity.this.isSleeping() && super.canUse();
            }
        });

        // Strikes back at whoever hurt it and alerts nearby mobs of the same type.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this).setAlertOthers());
        // Otherwise targets the nearest Mob that is an Enemy, checking every 10 ticks or so; the
        // target must be visible but need not be reachable.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Mob.class, 10, true, false, (target -> target instanceof Enemy)));
    }

    /**
     * Walks to a free bed head at night or in rain while there is no target, then sleeps in it.
     */
    private class EngineerSleepGoal extends MoveToBlockGoal {
        public EngineerSleepGoal(PathfinderMob mob, double speed, int length) {
            super(mob, speed, length);
        }

        @Override
        public boolean canUse() {
            return PureMashEngineerEntity.this.getTarget() == null && (PureMashEngineerEntity.this.isNight() || PureMashEngineerEntity.this.isRaining()) && super.canUse();
        }

        @Override
        protected boolean isValidTarget(@NotNull LevelReader level, @NotNull BlockPos pos) {
            BlockState state = level.getBlockState(pos);
            // Only the head half counts, and a bed that is marked occupied is skipped.
            return state.is(BlockTags.BEDS) && (!state.hasProperty(BedBlock.OCCUPIED) || !state.getValue(BedBlock.OCCUPIED)) && state.getValue(BedBlock.PART) == BedPart.HEAD;
        }

        @Override
        public void tick() {
            // Base movement first. Being within 2 blocks also counts as arrival, in case the base
            // reach test does not fire next to the bed.
            super.tick();

            boolean isCloseEnough = this.blockPos != null && PureMashEngineerEntity.this.blockPosition().closerThan(this.blockPos, 2.0);

            if ((this.isReachedTarget() || isCloseEnough) && !PureMashEngineerEntity.this.isSleeping()) {
                BlockState state = PureMashEngineerEntity.this.level().getBlockState(this.blockPos);
                // Checked again on arrival, because the bed may have been taken since the search.
                // Navigation is stopped before sleeping so the mob does not keep walking.
                if (state.is(BlockTags.BEDS) && (!state.hasProperty(BedBlock.OCCUPIED) || !state.getValue(BedBlock.OCCUPIED))) {
                    PureMashEngineerEntity.this.getNavigation().stop();
                    PureMashEngineerEntity.this.getLookControl().setLookAt(this.blockPos.getX() + 0.5, this.blockPos.getY(), this.blockPos.getZ() + 0.5);
                    PureMashEngineerEntity.this.startSleeping(this.blockPos);
                }
            }
        }

        @Override
        public boolean canContinueToUse() {
            // Same condition as the wake check in tick: the goal ends when it is neither night nor
            // raining, or when a target exists. Once asleep, the base goal's own limits no longer
            // end it.
            if (!PureMashEngineerEntity.this.isNight() && !PureMashEngineerEntity.this.isRaining() || PureMashEngineerEntity.this.getTarget() != null) return false;
            return PureMashEngineerEntity.this.isSleeping() || super.canContinueToUse();
        }
    }

    /**
     * Daytime errand: walk to a crafting-type block or chest, act out using it for 60 ticks, then
     * look around.
     */
    private class EngineerWorkGoal extends MoveToBlockGoal {

        private BlockState targetState;
        private int workTicks = 0;

        public EngineerWorkGoal(PathfinderMob mob, double speed, int length) {
            super(mob, speed, length);
        }

        @Override
        public boolean canUse() {
            // Only about 8% of daytime checks pass, so these errands are occasional.
            return (PureMashEngineerEntity.this.isMorning() || PureMashEngineerEntity.this.isAfternoon()) &&
                    PureMashEngineerEntity.this.random.nextFloat() < 0.08f && super.canUse();
        }

        /**
         * With both favourites valid, the chest is picked half the time, the workstation a quarter
         * of the time, and a fresh search runs for the rest.
         */
        @Override
        protected boolean findNearestBlock() {
            // Prefer remembered spots, each with a coin flip, before searching
            if (PureMashEngineerEntity.this.favoriteChest != null && isValidTarget(PureMashEngineerEntity.this.level(), PureMashEngineerEntity.this.favoriteChest)) {
                if (PureMashEngineerEntity.this.random.nextBoolean()) {
                    this.blockPos = PureMashEngineerEntity.this.favoriteChest;
                    return true;
                }
            }
            if (PureMashEngineerEntity.this.favoriteWorkstation != null && isValidTarget(PureMashEngineerEntity.this.level(), PureMashEngineerEntity.this.favoriteWorkstation)) {
                if (PureMashEngineerEntity.this.random.nextBoolean()) {
                    this.blockPos = PureMashEngineerEntity.this.favoriteWorkstation;
                    return true;
                }
            }
            return super.findNearestBlock();
        }

        @Override
        protected boolean isValidTarget(@NotNull LevelReader level, @NotNull BlockPos pos) {
            // Only these six block types are accepted as work spots.
            BlockState state = level.getBlockState(pos);
            return state.is(Blocks.CRAFTING_TABLE) ||
                    state.is(Blocks.ANVIL) ||
                    state.is(Blocks.FURNACE) ||
                    state.is(Blocks.BLAST_FURNACE) ||
                    state.is(Blocks.CHEST) ||
                    state.is(Blocks.BARREL);
        }

        /**
         * The block state is captured once, so the sounds in tick follow the type the mob set out
         * for. The spot is then stored as the favourite chest or workstation.
         */
        @Override
        public void start() {
            super.start();
            this.workTicks = 0;
            this.targetState = PureMashEngineerEntity.this.level().getBlockState(this.blockPos);

            if (this.targetState != null) {
                if (this.targetState.is(Blocks.CHEST) || this.targetState.is(Blocks.BARREL)) {
                    PureMashEngineerEntity.this.favoriteChest = this.blockPos;
                } else {
                    PureMashEngineerEntity.this.favoriteWorkstation = this.blockPos;
                }
            }
        }

        @Override
        public void tick() {
            super.tick();
            // workTicks only grows once the mob has reached the block, so the 60-tick limit counts
            // time spent at the block, not the walk there.
            if (isReachedTarget()) {
                PureMashEngineerEntity.this.getLookControl().setLookAt(this.blockPos.getX() + 0.5, this.blockPos.getY() + 0.5, this.blockPos.getZ() + 0.5);
                PureMashEngineerEntity.this.setInteracting(true);
                this.workTicks++;

                if (this.targetState != null) {
                    if (this.targetState.is(Blocks.CHEST) || this.targetState.is(Blocks.BARREL)) {
                        // A chest or barrel opens at tick 5 and closes at tick 35; an anvil rings
                        // and swings every 15 ticks; any other block gets a swing every 20 ticks.
                        if (this.workTicks == 5) PureMashEngineerEntity.this.playSound(SoundEvents.CHEST_OPEN, 0.5f, 1.0f);
                        if (this.workTicks == 35) PureMashEngineerEntity.this.playSound(SoundEvents.CHEST_CLOSE, 0.5f, 1.0f);
                    } else if (this.targetState.is(Blocks.ANVIL) || this.targetState.is(Blocks.SMITHING_TABLE)) {
                        if (this.workTicks % 15 == 0) {
                            PureMashEngineerEntity.this.playSound(SoundEvents.ANVIL_USE, 0.3f, 1.0f);
                            PureMashEngineerEntity.this.swing(InteractionHand.MAIN_HAND);
                        }
                    } else {
                        if (this.workTicks % 20 == 0) PureMashEngineerEntity.this.swing(InteractionHand.MAIN_HAND);
                    }
                }
            }
        }

        @Override
        public boolean canContinueToUse() {
            // Ends after 60 ticks at the block, or earlier when the base goal gives up.
            return this.workTicks < 60 && super.canContinueToUse();
        }

        @Override
        public void stop() {
            // Clears the synced interacting flag and stops walking. Then, 60% of the time, the mob
            // looks at the nearest player within 8 blocks; otherwise it turns to a random
            // direction.
            super.stop();
            PureMashEngineerEntity.this.setInteracting(false);
            this.targetState = null;
            PureMashEngineerEntity.this.getNavigation().stop();

            if (PureMashEngineerEntity.this.random.nextFloat() < 0.6f) {
                Player player = PureMashEngineerEntity.this.level().getNearestPlayer(PureMashEngineerEntity.this, 8.0);
                if (player != null) PureMashEngineerEntity.this.getLookControl().setLookAt(player, 30.0f, 30.0f);
            } else {
                float randomYaw = PureMashEngineerEntity.this.random.nextFloat() * 360f;
                PureMashEngineerEntity.this.setYRot(randomYaw);
                PureMashEngineerEntity.this.setYHeadRot(randomYaw);
            }
        }
    }

    /**
     * Daytime stroll to random points drawn toward homePos, ending when the walk finishes, stalls
     * or night falls.
     */
    private class EngineerPatrolGoal extends Goal {
        private final PathfinderMob mob;
        private final double speed;
        /**
         * Chosen in canUse and used by start for the path.
         */
        private double targetX, targetY, targetZ;
        /**
         * Consecutive one-second samples in which the mob moved less than one block.
         */
        private int stuckTicks;
        private Vec3 lastPos;

        public EngineerPatrolGoal(PathfinderMob mob, double speed) {
            this.mob = mob;
            this.speed = speed;
            this.setFlags(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean canUse() {
            // Dry daytime only, and a home must be set. A 1-in-40 roll then limits how often new
            // strolls begin.
            if (!PureMashEngineerEntity.this.isMorning() && !PureMashEngineerEntity.this.isAfternoon()) return false;
            if (PureMashEngineerEntity.this.isRaining()) return false;

            if (PureMashEngineerEntity.this.homePos != null && mob.getRandom().nextInt(40) == 0) {
                // Looks up to 25 blocks across and 15 up or down, moving toward home within a
                // 90-degree cone; no point found means no stroll.
                Vec3 randomPos = DefaultRandomPos.getPosTowards(mob, 25, 15, Vec3.atBottomCenterOf(PureMashEngineerEntity.this.homePos), (float) (Math.PI / 2.0));
                if (randomPos == null) return false;

                BlockPos targetPos = BlockPos.containing(randomPos);
                // Avoid wandering into caves far below home
                if (PureMashEngineerEntity.this.homePos != null) {
                    // Rejects points more than 15 blocks below home that cannot see the sky. For
                    // example, with home at y=70, a point at y=50 under a roof is refused.
                    boolean isBelowHome = targetPos.getY() < PureMashEngineerEntity.this.homePos.getY() - 15;
                    boolean hasNoSky = !mob.level().canSeeSky(targetPos);
                    if (isBelowHome && hasNoSky) return false;
                }

                // 2025 is 45 squared, so points more than 45 blocks from home are refused.
                if (targetPos.distSqr(Objects.requireNonNull(PureMashEngineerEntity.this.homePos)) > 2025) return false;

                this.targetX = randomPos.x;
                this.targetY = randomPos.y;
                this.targetZ = randomPos.z;
                return true;
            }
            return false;
        }

        @Override
        public void start() {
            this.stuckTicks = 0;
            this.lastPos = mob.position();
            mob.getNavigation().moveTo(this.targetX, this.targetY, this.targetZ, this.speed);
        }

        @Override
        public void tick() {
            // Sampled once every 20 ticks of the mob's age, not of the goal's run time.
            if (mob.tickCount % 20 == 0) {
                if (mob.position().distanceToSqr(this.lastPos) < 1.0) this.stuckTicks++;
                else this.stuckTicks = 0;
                this.lastPos = mob.position();
            }
        }

        @Override
        public boolean canContinueToUse() {
            Path path = mob.getNavigation().getPath();
            // Three or more stalled samples, a finished path, idle navigation or the end of
            // daytime all end the stroll.
            boolean isStuck = this.stuckTicks > 2 || (path != null && path.isDone());
            return !mob.getNavigation().isDone() && !isStuck && (PureMashEngineerEntity.this.isMorning() || PureMashEngineerEntity.this.isAfternoon());
        }

        @Override
        public void stop() {
            // Same ending as the work goal: 60% of the time, look at a player within 8 blocks;
            // otherwise turn to a random direction.
            mob.getNavigation().stop();
            if (mob.getRandom().nextFloat() < 0.6f) {
                Player player = mob.level().getNearestPlayer(mob, 8.0);
                if (player != null) mob.getLookControl().setLookAt(player, 30.0f, 30.0f);
            } else {
                float randomYaw = mob.getRandom().nextFloat() * 360f;
                mob.setYRot(randomYaw);
                mob.setYHeadRot(randomYaw);
            }
        }
    }

    @Override
    public void tick() {
        super.tick();
        // Runs every server tick, so sleep also ends when no sleep goal is active.
        if (!this.level().isClientSide) {
            // Wakes on the sleep goal's own condition: neither night nor raining, or a target is set.
            if (this.isSleeping() && (!this.isNight() && !this.isRaining() || this.getTarget() != null)) this.stopSleeping();
        }
    }

    @Override
    public boolean hurt(@NotNull DamageSource source, float amount) {
        // Any hit on the server wakes the mob before the damage is handled.
        if (!this.level().isClientSide && this.isSleeping()) this.stopSleeping();
        boolean appliedDamage = super.hurt(source, amount);
        // Only damage that actually applied from a player costs 10 reputation and triggers a
        // combat line. speak sends the line to the nearest player, who may not be the attacker.
        if (appliedDamage) {
            Entity attacker = source.getEntity();
            if (attacker instanceof Player player) {
                this.changeReputation(player, -10);
                this.speak("combat_" + this.random.nextInt(8));
            }
        }
        return appliedDamage;
    }

    @Override
    public void aiStep() {
        super.aiStep();
        if (this.level().isClientSide) return;

        boolean hasTarget = this.getTarget() != null;
        // A filled helmet slot marks that the combat gear is on, since equipTrader fills it and
        // clearEquipment empties it.
        boolean isArmed = !this.getItemBySlot(EquipmentSlot.HEAD).isEmpty();

        // The synced bow flag is true only when there is a target, a bow in the main hand and the
        // bow drawn.
        this.setChargingBow(hasTarget && this.getMainHandItem().is(Items.BOW) && this.isUsingItem());

        if (hasTarget) {
            this.combatCooldown = 200;

            LivingEntity target = this.getTarget();
            if (target != null) {
                double distance = this.distanceTo(target);
                ItemStack mainHand = this.getMainHandItem();

                // A shield is placed in the off hand on every tick with a target, unless one is
                // already there.
                if (!this.getItemBySlot(EquipmentSlot.OFFHAND).is(Items.SHIELD)) {
                    this.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.SHIELD));
                }

                // Bow at range, sword up close
                if (distance > 7.0) {
                    if (!mainHand.is(Items.BOW)) this.setItemSlot(EquipmentSlot.MAINHAND, this.getCombatBow());
                } else {
                    ItemStack swordItem = this.getCombatSword();
                    if (!mainHand.is(swordItem.getItem())) this.setItemSlot(EquipmentSlot.MAINHAND, swordItem);
                }
            }

            // Runs after the distance check, so on the tick the gear first goes on the main hand
            // ends up as a sword; a distant target gets the bow on the next tick. Any open trade
            // is ended.
            if (!isArmed) {
                this.equipTrader();
                this.stopTrading();
            }
        } else if (this.combatCooldown > 0) {
            this.combatCooldown--;
        } else if (isArmed) {
            this.clearEquipment();
        }

        // Once per in-game day, negative reputations recover by one point
        this.reputationTick++;
        // One point of recovery per day: a player at -10 is back to zero after ten days. Positive
        // scores stay as they are.
        if (this.reputationTick >= 24000) {
            this.reputationTick = 0;
            Iterator<Map.Entry<UUID, Integer>> it = this.reputationMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<UUID, Integer> entry = it.next();
                int rep = entry.getValue();
                if (rep < 0) {
                    rep++;
                    entry.setValue(rep);
                    // On reaching zero the entry is removed; if that player is within 10 blocks
                    // (squared distance below 100), the mob tries to say a forgive line with their
                    // name.
                    if (rep == 0) {
                        Player p = this.level().getPlayerByUUID(entry.getKey());
                        if (p != null && this.distanceToSqr(p) < 100.0) {
                            this.speak("forgive_" + this.random.nextInt(5), p.getName().getString());
                        }
                        it.remove();
                    }
                } else if (rep == 0) {
                    it.remove();
                }
            }
        }

        // Once per 20 ticks the mob scans a box grown by 15 blocks. New players are added to the
        // set, and anyone in the set but not in this scan is sent a farewell and removed.
        if (this.tickCount % 20 == 0) {
            List<Player> currentNearby = this.level().getEntitiesOfClass(Player.class, this.getBoundingBox().inflate(15.0));
            Set<UUID> currentNearbyUUIDs = new HashSet<>();
            for (Player p : currentNearby) {
                currentNearbyUUIDs.add(p.getUUID());
                this.nearbyPlayers.add(p.getUUID());
            }
            Iterator<UUID> iter = this.nearbyPlayers.iterator();
            while (iter.hasNext()) {
                UUID uuid = iter.next();
                if (!currentNearbyUUIDs.contains(uuid)) {
                    // Null when the player is no longer in this level, in which case the UUID is
                    // dropped silently.
                    Player leavingPlayer = this.level().getPlayerByUUID(uuid);
                    // The farewell goes to the leaving player, who is beyond speak's 12 blocks.
                    if (leavingPlayer != null) leavingPlayer.sendSystemMessage(Component.literal("<" + this.getDisplayName().getString() + "> ")
                            .append(Component.translatable("chat.puremashtweaks.engineer.farewell_" + this.random.nextInt(3))));
                    iter.remove();
                }
            }
        }
    }

    /**
     * Sends a translated line under the chat prefix to the nearest player within 12 blocks. The
     * 60-tick cooldown only restarts when someone actually received the line.
     */
    public void speak(String translationKey, Object... args) {
        long time = this.level().getGameTime();
        if (time - this.lastSpeakTime > 60) {
            Player player = this.level().getNearestPlayer(this, 12.0);
            if (player != null) {
                Component msg = Component.translatable("chat.puremashtweaks.engineer." + translationKey, args);
                player.sendSystemMessage(Component.literal("<" + this.getDisplayName().getString() + "> ").append(msg));
                this.lastSpeakTime = time;
            }
        }
    }

    /**
     * Skips the cooldown check but still restarts it, so a following speak waits.
     */
    public void forceSpeak(String translationKey, Object... args) {
        Player player = this.level().getNearestPlayer(this, 12.0);
        if (player != null) {
            Component msg = Component.translatable("chat.puremashtweaks.engineer." + translationKey, args);
            player.sendSystemMessage(Component.literal("<" + this.getDisplayName().getString() + "> ").append(msg));
            this.lastSpeakTime = this.level().getGameTime();
        }
    }

    public void changeReputation(Player player, int amount) {
        UUID uuid = player.getUUID();
        // A missing player counts as 0. The sum is clamped, so -95 with a change of -10 becomes
        // -100, not -105.
        int rep = this.reputationMap.getOrDefault(uuid, 0);
        this.reputationMap.put(uuid, Math.clamp(rep + amount, -100, 100));
    }

    public void setHomePos(@Nullable BlockPos pos) { this.homePos = pos; }

    @Override
    public @Nullable SpawnGroupData finalizeSpawn(@NotNull ServerLevelAccessor levelAccessor, @NotNull DifficultyInstance difficulty, @NotNull MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData) {
        if (this.homePos == null) this.homePos = this.blockPosition();
        if (spawnType == MobSpawnType.STRUCTURE || spawnType == MobSpawnType.NATURAL) {
            this.isBoundToStructure = true;
            this.setPersistenceRequired();
        }
        return super.finalizeSpawn(levelAccessor, difficulty, spawnType, spawnGroupData);
    }

    /**
     * Every piece gets drop chance 0, so combat gear never drops on death. The main-hand set also
     * adds the melee goal through setItemSlot.
     */
    private void equipTrader() {
        this.setItemSlot(EquipmentSlot.HEAD, this.enchantArmor(this.getItem("puremashtweaks", "synthorium_helmet")));
        this.setItemSlot(EquipmentSlot.CHEST, this.enchantArmor(this.getItem("puremashtweaks", "synthorium_chestplate")));
        this.setItemSlot(EquipmentSlot.LEGS, this.enchantArmor(this.getItem("puremashtweaks", "synthorium_leggings")));
        this.setItemSlot(EquipmentSlot.FEET, this.enchantArmor(this.getItem("puremashtweaks", "synthorium_boots")));
        this.setItemSlot(EquipmentSlot.MAINHAND, this.getCombatSword());

        this.setDropChance(EquipmentSlot.HEAD, 0.0f);
        this.setDropChance(EquipmentSlot.CHEST, 0.0f);
        this.setDropChance(EquipmentSlot.LEGS, 0.0f);
        this.setDropChance(EquipmentSlot.FEET, 0.0f);
        this.setDropChance(EquipmentSlot.MAINHAND, 0.0f);
    }

    /**
     * Emptying the main hand makes reassessWeaponGoal remove both attack goals without adding one.
     */
    private void clearEquipment() {
        this.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        this.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
        this.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
        this.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
        this.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        this.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
    }

    private ItemStack enchantArmor(Item item) {
        ItemStack stack = new ItemStack(item);
        // An unregistered armour item gives an empty stack, which is returned without enchanting.
        if (item == Items.AIR) return stack;
        this.applyEnchant(stack, Enchantments.PROTECTION, 4);
        this.applyEnchant(stack, Enchantments.UNBREAKING, 3);
        return stack;
    }

    private ItemStack getCombatSword() {
        // If the sword item is unregistered, the stack stays empty, so the cache never fills and
        // the sword is rebuilt empty on every call.
        if (this.cachedSword.isEmpty()) {
            ItemStack sword = new ItemStack(this.getItem("puremashtweaks", "synthorium_sword"));
            this.applyEnchant(sword, Enchantments.SHARPNESS, 5);
            this.applyEnchant(sword, Enchantments.UNBREAKING, 3);
            this.applyEnchant(sword, Enchantments.FIRE_ASPECT, 2);
            this.applyEnchant(sword, Enchantments.SWEEPING_EDGE, 3);
            // A custom enchantment looked up by id; applyEnchant skips it if it is not registered.
            ResourceKey<Enchantment> overloadedKey = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("puremashtweaks:overloaded"));
            this.applyEnchant(sword, overloadedKey, 3);
            this.cachedSword = sword;
        }
        return this.cachedSword.copy();
    }

    private ItemStack getCombatBow() {
        if (this.cachedBow.isEmpty()) {
            ItemStack bow = new ItemStack(Items.BOW);
            this.applyEnchant(bow, Enchantments.POWER, 5);
            this.applyEnchant(bow, Enchantments.FLAME, 1);
            this.applyEnchant(bow, Enchantments.UNBREAKING, 3);
            this.cachedBow = bow;
        }
        return this.cachedBow.copy();
    }

    /**
     * Resolves the key in the level's enchantment registry and enchants only when both the
     * registry and the entry exist; otherwise the stack is left unchanged.
     */
    private void applyEnchant(ItemStack stack, ResourceKey<Enchantment> enchantment, int level) {
        this.level().registryAccess().registry(Registries.ENCHANTMENT)
                .flatMap(registry -> registry.getHolder(enchantment))
                .ifPresent(holder -> stack.enchant(holder, level));
    }

    @Override
    public @NotNull MerchantOffers getOffers() {
        // Built lazily, because the level registries are needed to enchant the book.
        if (this.offers == null) {
            this.offers = new MerchantOffers();
            this.populateTradeOffers();
        }
        return this.offers;
    }

    private void populateTradeOffers() {
        MerchantOffers offers = this.offers;
        // Compressed diamond blocks are the currency if that item is registered; otherwise plain
        // diamond blocks are used.
        Item currency = this.getItem("allthecompressed", "diamond_block_1x");
        if (currency == Items.AIR) currency = Items.DIAMOND_BLOCK;

        offers.add(this.createTrade(currency, 1, this.getItem("puremashtweaks", "synthorium_ingot"), 4));
        offers.add(this.createTrade(currency, 1, this.getItem("puremashtweaks", "synthorium_nugget"), 16));

        offers.add(this.createTrade(currency, 2, this.getItem("puremashtweaks", "synthorium_block"), 2));
        offers.add(this.createTrade(currency, 2, this.getItem("puremashtweaks", "synthorium_sword"), 1));
        offers.add(this.createTrade(currency, 2, this.getItem("puremashtweaks", "synthorium_pickaxe"), 1));
        offers.add(this.createTrade(currency, 2, this.getItem("puremashtweaks", "synthorium_shovel"), 1));
        offers.add(this.createTrade(currency, 2, this.getItem("puremashtweaks", "synthorium_axe"), 1));

        offers.add(this.createTrade(currency, 3, this.getItem("puremashtweaks", "synthorium_multi_tool"), 1));

        // Falls back to a plain enchanted book if the enchantment is not registered
        ItemStack[] enchantedBook = {new ItemStack(Items.ENCHANTED_BOOK)};
        ResourceKey<Enchantment> overloadedKey = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("puremashtweaks:overloaded"));
        this.level().registryAccess().registry(Registries.ENCHANTMENT)
                .flatMap(registry -> registry.getHolder(overloadedKey))
                .ifPresent(holder -> enchantedBook[0] = EnchantedBookItem.createForEnchantment(new EnchantmentInstance(holder, 3)));

        // The book can be bought once before it locks, compared with four uses for each other
        // trade.
        offers.add(new MerchantOffer(new ItemCost(currency, 1), enchantedBook[0], 1, 10, 0.05f));
    }

    private MerchantOffer createTrade(Item costItem, int costAmount, Item resultItem, int resultAmount) {
        // Each trade allows 4 uses, gives 5 xp and has a price multiplier of 0.05.
        return new MerchantOffer(new ItemCost(costItem, costAmount), new ItemStack(resultItem, resultAmount), 4, 5, 0.05f);
    }

    @Override
    public void overrideOffers(@Nullable MerchantOffers offers) { this.offers = offers; }

    @Override
    public void notifyTrade(@NotNull MerchantOffer offer) { offer.increaseUses(); }

    @Override
    public void notifyTradeUpdated(@NotNull ItemStack stack) {}

    @Override
    public int getVillagerXp() { return 0; }

    @Override
    public void overrideXp(int xp) {}

    @Override
    public boolean showProgressBar() { return false; }

    @Override
    public boolean isClientSide() { return this.level().isClientSide; }

    private Item getItem(String modId, String path) {
        // Ids that do not resolve become AIR, which callers test for.
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(modId, path));
        return item == null ? Items.AIR : item;
    }

    public boolean isTrading() { return this.tradingPlayer != null; }

    @Override
    public @NotNull Component getName() { return Component.translatable("entity.puremashtweaks.puremash_engineer"); }

    @Override
    protected @Nullable SoundEvent getAmbientSound() { return null; }

    @Override
    protected @NotNull SoundEvent getHurtSound(@NotNull DamageSource source) { return SoundEvents.PLAYER_HURT; }

    @Override
    protected @NotNull SoundEvent getDeathSound() { return SoundEvents.PLAYER_DEATH; }

    @Override
    public @NotNull SoundEvent getNotifyTradeSound() { return SoundEvents.VILLAGER_YES; }

    /**
     * Keeps exactly one attack goal that matches the main hand: a bow selects the ranged goal, any
     * other item selects melee, and an empty hand selects neither. Both are removed first so
     * neither is ever added twice.
     */
    public void reassessWeaponGoal() {
        if (this.level().isClientSide) return;
        this.goalSelector.removeGoal(this.meleeAttackGoal);
        this.goalSelector.removeGoal(this.rangedAttackGoal);

        if (this.getItemInHand(InteractionHand.MAIN_HAND).is(Items.BOW)) {
            this.goalSelector.addGoal(1, this.rangedAttackGoal);
        } else if (!this.getItemInHand(InteractionHand.MAIN_HAND).isEmpty()) {
            this.goalSelector.addGoal(1, this.meleeAttackGoal);
        }
    }

    @Override
    public void setItemSlot(@NotNull EquipmentSlot slot, @NotNull ItemStack stack) {
        // Each main-hand change on the server, including the weapon swaps in aiStep, re-picks the
        // attack goal.
        super.setItemSlot(slot, stack);
        if (!this.level().isClientSide && slot == EquipmentSlot.MAINHAND) {
            this.reassessWeaponGoal();
        }
    }

    @Override
    public boolean doHurtTarget(@NotNull Entity target) {
        boolean hit = super.doHurtTarget(target);
        if (hit) this.swing(InteractionHand.MAIN_HAND);
        return hit;
    }

    public boolean isWithinMeleeAttackRange(@NotNull LivingEntity e) {
        // Compares squared distance with width times 4 plus 1.5. A width of 0.6 gives 3.9, which
        // is a reach of just under 2 blocks.
        return distanceToSqr(e) <= this.getBbWidth() * 4.0f + 1.5;
    }

    @Override
    public void performRangedAttack(@NotNull LivingEntity target, float velocity) {
        ItemStack bow = this.getMainHandItem();
        // Does nothing unless a bow is held, for example if the weapon changed while the goal was
        // running.
        if (!(bow.getItem() instanceof BowItem)) return;

        AbstractArrow arrow = ProjectileUtil.getMobArrow(this, new ItemStack(Items.ARROW), velocity, bow);
        double dx = target.getX() - this.getX();
        // Aims at a third of the target's height and adds 0.2 of the horizontal distance to the
        // upward part to allow for drop; a target 15 blocks away gets an extra 3. The shot speed
        // is 1.6 with an inaccuracy of 4.
        double dy = target.getY(1.0 / 3.0) - arrow.getY();
        double dz = target.getZ() - this.getZ();
        double distance = Math.sqrt(dx * dx + dz * dz);
        arrow.shoot(dx, dy + distance * 0.2, dz, 1.6f, 4.0f);

        this.playSound(SoundEvents.SKELETON_SHOOT, 1.0f, 1.0f);
        this.level().addFreshEntity(arrow);
        this.swing(InteractionHand.MAIN_HAND);
    }

    @Override
    protected @NotNull InteractionResult mobInteract(@NotNull Player player, @NotNull InteractionHand hand) {
        // Only the main hand on the server is handled. Combat, cooldown, an ongoing trade or sleep
        // make it PASS; a score of -50 or lower refuses with a message; otherwise it greets the
        // player and opens trading at level 1.
        if (!this.level().isClientSide && hand == InteractionHand.MAIN_HAND) {
            if (this.getTarget() != null || this.combatCooldown > 0 || this.isTrading()) return InteractionResult.PASS;
            if (this.isSleeping()) return InteractionResult.PASS;

            int rep = this.reputationMap.getOrDefault(player.getUUID(), 0);
            if (rep <= -50) {
                this.speak("refuse_trade");
                return InteractionResult.FAIL;
            }

            this.speak("greet_" + this.random.nextInt(3), player.getName().getString());

            if (!this.getOffers().isEmpty()) {
                this.setTradingPlayer(player);
                this.openTradingScreen(player, this.getDisplayName(), 1);
                return InteractionResult.SUCCESS;
            }
        }
        // Also reached on the client, for the off hand, or when there are no offers.
        return super.mobInteract(player, hand);
    }

    @Override
    public void die(@NotNull DamageSource damageSource) {
        super.die(damageSource);
        // Respawns a replacement at home, up to three times
        if (!this.level().isClientSide && this.level() instanceof ServerLevel serverLevel) {
            if (this.respawnCount < 3) {
                BlockPos spawnTarget = this.homePos != null ? this.homePos : this.blockPosition();
                PureMashEngineerEntity newTrader = ModEntities.PUREMASH_ENGINEER.get().create(serverLevel);
                if (newTrader != null) {
                    newTrader.moveTo(spawnTarget.getX() + 0.5, spawnTarget.getY(), spawnTarget.getZ() + 0.5, 0, 0);
                    newTrader.homePos = spawnTarget;
                    newTrader.isBoundToStructure = this.isBoundToStructure;
                    newTrader.respawnCount = this.respawnCount + 1;
                    if (this.isBoundToStructure) newTrader.setPersistenceRequired();
                    serverLevel.addFreshEntity(newTrader);
                }
            }
        }
    }

    public @Nullable Player getTradingPlayer() { return this.tradingPlayer; }

    public void setTradingPlayer(@Nullable Player player) { this.tradingPlayer = player; }

    public void stopTrading() { this.tradingPlayer = null; }

    @Override
    public void addAdditionalSaveData(@NotNull CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        if (this.homePos != null) tag.put("HomePos", NbtUtils.writeBlockPos(this.homePos));
        if (this.favoriteChest != null) tag.put("FavoriteChest", NbtUtils.writeBlockPos(this.favoriteChest));
        if (this.favoriteWorkstation != null) tag.put("FavoriteWorkstation", NbtUtils.writeBlockPos(this.favoriteWorkstation));
        tag.putBoolean("IsBoundToStructure", this.isBoundToStructure);
        tag.putInt("RespawnCount", this.respawnCount);

        CompoundTag repTag = new CompoundTag();
        for (Map.Entry<UUID, Integer> entry : this.reputationMap.entrySet()) {
            repTag.putInt(entry.getKey().toString(), entry.getValue());
        }
        tag.put("Reputations", repTag);
    }

    @Override
    public void readAdditionalSaveData(@NotNull CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // Missing keys leave the current values; absent booleans and ints read as false and 0. A
        // reputation key that is not a valid UUID string makes UUID.fromString throw.
        if (tag.contains("HomePos")) this.homePos = NbtUtils.readBlockPos(tag, "HomePos").orElse(null);
        if (tag.contains("FavoriteChest")) this.favoriteChest = NbtUtils.readBlockPos(tag, "FavoriteChest").orElse(null);
        if (tag.contains("FavoriteWorkstation")) this.favoriteWorkstation = NbtUtils.readBlockPos(tag, "FavoriteWorkstation").orElse(null);
        this.isBoundToStructure = tag.getBoolean("IsBoundToStructure");
        this.respawnCount = tag.getInt("RespawnCount");

        if (tag.contains("Reputations")) {
            CompoundTag repTag = tag.getCompound("Reputations");
            for (String key : repTag.getAllKeys()) {
                this.reputationMap.put(UUID.fromString(key), repTag.getInt(key));
            }
        }
    }
}
