// Stand-in for Minecraft's AbstractArrow: flies and hits the first living entity.
package net.minecraft.world.entity.projectile;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class AbstractArrow extends Entity {
    private Entity owner;
    private double baseDamage = 2.0;
    private boolean inGround;
    private int life;
    protected AbstractArrow(EntityType<? extends AbstractArrow> t, Level l) { super(t, l); }
    /**
     * The pickup and weapon stacks are ignored, while Minecraft keeps them for pickup and weapon
     * enchantment effects.
     */
    protected AbstractArrow(EntityType<? extends AbstractArrow> t, LivingEntity o, Level l, ItemStack pickup, ItemStack weapon) {
        this(t, l);
        owner = o;
        setPos(o.getX(), o.getEyeY() - 0.1, o.getZ());
    }
    public void setBaseDamage(double d) { baseDamage = d; }
    public void shoot(double x, double y, double z, float v, float inaccuracy) {
        double s = 0.0172275 * inaccuracy;
        Vec3 m = new Vec3(x, y, z).normalize().add(r(s), r(s), r(s)).scale(v);
        setDeltaMovement(m);
        setYRot((float) Math.toDegrees(Math.atan2(m.x, m.z)));
        setXRot((float) Math.toDegrees(Math.atan2(m.y, Math.hypot(m.x, m.z))));
    }
    private double r(double s) { return (random.nextFloat() - random.nextFloat()) * s; }
    public void tick() {
        super.tick();
        if (inGround) {
            if (++life >= 1200) discard();
            return;
        }
        Vec3 m = getDeltaMovement(), to = position().add(m);
        for (LivingEntity e : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().expandTowards(m.x, m.y, m.z).inflate(0.3),
                e -> e != owner && e.isAlive() && !e.isSpectator())) {
            e.hurt(damageSources().arrow(this, owner != null ? owner : this), (float) Math.ceil(m.length() * baseDamage));
            discard();
            return;
        }
        if (!level().getBlockState(BlockPos.containing(to)).isAir()) {
            inGround = true;
            setDeltaMovement(Vec3.ZERO);
            return;
        }
        setPos(to.x, to.y, to.z);
        setDeltaMovement(m.scale(0.99).add(0, isNoGravity() ? 0 : -0.05, 0));
    }
    protected void defineSynchedData(SynchedEntityData.Builder b) { }
    /**
     * Saves nothing, while Minecraft stores the ground state, life and damage.
     */
    protected void addAdditionalSaveData(CompoundTag t) { }
    protected void readAdditionalSaveData(CompoundTag t) { }
}
