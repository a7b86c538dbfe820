// Stand-in for Minecraft's Mob: equipment, goals, navigation, target.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public abstract class Mob extends LivingEntity {
    protected GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
    protected LookControl lookControl = new LookControl(this);
    protected PathNavigation navigation;
    private LivingEntity target;
    private ItemStack[] items = new ItemStack[7];
    protected Mob(EntityType<? extends Mob> t, Level l) {
        super(t, l);
        java.util.Arrays.fill(items, ItemStack.EMPTY);
        // Always a ground navigation here; Minecraft gets it from an overridable createNavigation.
        navigation = new GroundPathNavigation(this, l);
        if (l != null && !l.isClientSide) registerGoals();
    }
    public static AttributeSupplier.Builder createMobAttributes() {
        return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
    }
    protected void registerGoals() { }
    public PathNavigation getNavigation() { return navigation; }
    public LookControl getLookControl() { return lookControl; }
    public GoalSelector getGoalSelector() { return goalSelector; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity t) { target = t; }
    /**
     * Always true here; Minecraft checks the mob's restriction area when one is set.
     */
    public boolean isWithinRestriction(BlockPos p) { return true; }
    public boolean isWithinMeleeAttackRange(LivingEntity e) {
        double r = getBbWidth() * 2.0;
        return distanceToSqr(e) <= r * r + e.getBbWidth();
    }
    public boolean doHurtTarget(Entity t) { return t.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
    public void setPersistenceRequired() { }
    public void setDropChance(EquipmentSlot s, float c) { }
    /**
     * Returns the group data untouched; Minecraft's version also sets up the mob, such as its
     * follow range and left-handedness.
     */
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor l, DifficultyInstance d, MobSpawnType t, SpawnGroupData g) { return g; }
    public InteractionResult interact(Player p, InteractionHand h) { return isAlive() ? mobInteract(p, h) : InteractionResult.PASS; }
    protected InteractionResult mobInteract(Player p, InteractionHand h) { return InteractionResult.PASS; }
    protected SoundEvent getAmbientSound() { return null; }
    public Iterable<ItemStack> getArmorSlots() { return java.util.List.of(items).subList(2, 6); }
    public ItemStack getItemBySlot(EquipmentSlot s) { return items[s.ordinal()]; }
    public void setItemSlot(EquipmentSlot s, ItemStack i) { items[s.ordinal()] = i; }
    public HumanoidArm getMainArm() { return HumanoidArm.RIGHT; }
    protected void serverAiStep() {
        targetSelector.tick();
        goalSelector.tick();
        navigation.tick();
        lookControl.tick();
    }
}
