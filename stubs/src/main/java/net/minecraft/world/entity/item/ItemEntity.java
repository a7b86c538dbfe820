// Stand-in for Minecraft's ItemEntity: a dropped stack.
package net.minecraft.world.entity.item;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;
    private int age, pickupDelay, health = 5;
    public ItemEntity(EntityType<? extends ItemEntity> t, Level l) { super(t, l); }
    public ItemEntity(Level l, double x, double y, double z, ItemStack s) {
        this(EntityType.ITEM, l);
        setPos(x, y, z);
        setDeltaMovement(random.nextDouble() * 0.2 - 0.1, 0.2, random.nextDouble() * 0.2 - 0.1);
        item = s;
    }
    public ItemStack getItem() { return item; }
    public void setItem(ItemStack s) { item = s; }
    /**
     * Ignored here, while Minecraft stores the thrower.
     */
    public void setThrower(Entity e) { }
    public void setUnlimitedLifetime() { age = -32768; }
    public void setNoPickUpDelay() { pickupDelay = 0; }
    public void setDefaultPickUpDelay() { pickupDelay = 10; }
    public void setPickUpDelay(int t) { pickupDelay = t; }
    public boolean hasPickUpDelay() { return pickupDelay > 0; }
    public void tick() {
        if (item.isEmpty()) discard();
        if (isRemoved()) return;
        super.tick();
        if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
        Vec3 m = getDeltaMovement().add(0, isNoGravity() ? 0 : -0.04, 0), n = position().add(m);
        if (m.y < 0 && !level().getBlockState(BlockPos.containing(n)).isAir()) {
            n = new Vec3(n.x, Math.floor(n.y) + 1, n.z);
            m = new Vec3(m.x * 0.5, 0, m.z * 0.5);
        }
        setPos(n.x, n.y, n.z);
        setDeltaMovement(m.scale(0.98));
        if (age != -32768 && ++age >= 6000) discard();
    }
    public boolean hurt(DamageSource s, float a) {
        if (isInvulnerableTo(s)) return false;
        if ((health -= a) <= 0) discard();
        return true;
    }
    protected void defineSynchedData(SynchedEntityData.Builder b) { }
    /**
     * Saves nothing, while Minecraft stores the stack, age, health and pickup delay.
     */
    protected void addAdditionalSaveData(CompoundTag t) { }
    protected void readAdditionalSaveData(CompoundTag t) { }
}
