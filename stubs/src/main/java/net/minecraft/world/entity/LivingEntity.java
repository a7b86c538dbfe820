// Stand-in for Minecraft's LivingEntity: health, damage, effects, equipment, item use, sleep.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;
public abstract class LivingEntity extends Entity {
    private AttributeSupplier attributes;
    private Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private float health;
    protected boolean dead;
    public int deathTime;
    private LivingEntity lastHurtBy;
    private int lastHurtAt;
    private BlockPos sleepPos;
    protected ItemStack useItem = ItemStack.EMPTY;
    protected LivingEntity(EntityType<? extends LivingEntity> t, Level l) {
        super(t, l);
        attributes = DefaultAttributes.getSupplier(t);
        health = getMaxHealth();
    }
    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR);
    }
    protected void defineSynchedData(SynchedEntityData.Builder b) { }
    public abstract Iterable<ItemStack> getArmorSlots();
    public abstract ItemStack getItemBySlot(EquipmentSlot s);
    public abstract void setItemSlot(EquipmentSlot s, ItemStack i);
    public abstract HumanoidArm getMainArm();
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getItemInHand(InteractionHand h) {
        return getItemBySlot(h == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }
    /**
     * Returns only the supplier's base value, clamped by the attribute; unlike Minecraft, no
     * attribute modifiers are applied.
     */
    public double getAttributeValue(Holder<Attribute> a) { return attributes.getValue(a); }
    public float getHealth() { return health; }
    public void setHealth(float h) { health = Math.clamp(h, 0.0f, getMaxHealth()); }
    public final float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public void heal(float a) { if (health > 0) setHealth(health + a); }
    public boolean isDeadOrDying() { return health <= 0; }
    public boolean isAlive() { return !isRemoved() && health > 0; }
    public boolean hurt(DamageSource s, float a) {
        if (isInvulnerableTo(s) || level().isClientSide || isDeadOrDying()) return false;
        LivingIncomingDamageEvent e = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, s, a));
        if (e.isCanceled()) return false;
        if (s.getEntity() instanceof LivingEntity l) {
            lastHurtBy = l;
            lastHurtAt = tickCount;
        }
        // The whole event amount comes off health here, with no armour, absorption or post-hit
        // invulnerability window, all of which Minecraft's hurt applies.
        setHealth(health - Math.max(e.getAmount(), 0));
        playSound(isDeadOrDying() ? getDeathSound() : getHurtSound(s), 1, 1);
        if (isDeadOrDying()) die(s);
        return true;
    }
    public void die(DamageSource s) {
        if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, s)).isCanceled() || isRemoved() || dead) return;
        // Only marks the entity dead and wakes it here; Minecraft's die also drops its loot.
        dead = true;
        stopSleeping();
    }
    protected void onBelowWorld() { hurt(damageSources().fellOutOfWorld(), 4); }
    protected SoundEvent getHurtSound(DamageSource s) { return null; }
    protected SoundEvent getDeathSound() { return null; }
    public LivingEntity getLastHurtByMob() { return lastHurtBy; }
    public int getLastHurtByMobTimestamp() { return lastHurtAt; }
    public boolean canAttack(LivingEntity t) {
        return t.isAlive() && !(t instanceof Player p && (p.getAbilities().invulnerable || p.isSpectator()));
    }
    /**
     * A stronger existing effect blocks the new one and anything else replaces it whole, while
     * Minecraft merges the new instance into the old one.
     */
    public boolean addEffect(MobEffectInstance e) {
        MobEffectInstance o = effects.get(e.getEffect());
        if (o != null && o.getAmplifier() > e.getAmplifier()) return false;
        effects.put(e.getEffect(), e);
        return true;
    }
    public MobEffectInstance getEffect(Holder<MobEffect> e) { return effects.get(e); }
    /**
     * Does nothing here; Minecraft starts the arm swing animation.
     */
    public void swing(InteractionHand h) { }
    public void startUsingItem(InteractionHand h) {
        if (!isUsingItem()) useItem = getItemInHand(h);
    }
    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public void stopUsingItem() { useItem = ItemStack.EMPTY; }
    public boolean isSleeping() { return sleepPos != null; }
    public void startSleeping(BlockPos p) {
        bed(p, true);
        sleepPos = p;
        setDeltaMovement(Vec3.ZERO);
    }
    public void stopSleeping() {
        if (sleepPos != null) bed(sleepPos, false);
        sleepPos = null;
    }
    private void bed(BlockPos p, boolean o) {
        BlockState s = level().getBlockState(p);
        setPos(p.getX() + 0.5, p.getY() + 0.6875, p.getZ() + 0.5);
        if (s.getBlock() instanceof BedBlock) level().setBlock(p, s.setValue(BedBlock.OCCUPIED, o), 3);
    }
    public void tick() {
        super.tick();
        if (isRemoved()) return;
        if (isUsingItem() && getItemInHand(InteractionHand.MAIN_HAND) != useItem && getItemInHand(InteractionHand.OFF_HAND) != useItem) stopUsingItem();
        effects.values().removeIf(e -> !e.tick(this));
        aiStep();
        if (isDeadOrDying() && ++deathTime >= 20 && !(this instanceof Player)) discard();
    }
    public void aiStep() { if (!isDeadOrDying()) serverAiStep(); }
    protected void serverAiStep() { }
    public void addAdditionalSaveData(CompoundTag t) { }
    public void readAdditionalSaveData(CompoundTag t) { }
}
