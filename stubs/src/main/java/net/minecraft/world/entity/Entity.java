// Stand-in for Minecraft's Entity: position, motion, identity, tags, data, ticking.
package net.minecraft.world.entity;
import java.util.*;
import java.util.concurrent.atomic.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class Entity implements SyncedDataHolder, CommandSource {
    private static final AtomicInteger IDS = new AtomicInteger();
    protected RandomSource random = RandomSource.create();
    protected SynchedEntityData entityData;
    public int tickCount;
    private EntityType<?> type;
    private int id = IDS.incrementAndGet();
    private Level level;
    private Vec3 pos = Vec3.ZERO, motion = Vec3.ZERO;
    private float yRot, xRot;
    protected UUID uuid = UUID.randomUUID();
    private Set<String> tags = new HashSet<>();
    private CompoundTag data;
    private boolean removed, invulnerable, noGravity, shift;
    public Entity(EntityType<?> t, Level l) {
        type = t;
        level = l;
        SynchedEntityData.Builder b = new SynchedEntityData.Builder(this);
        defineSynchedData(b);
        entityData = b.build();
    }
    protected abstract void defineSynchedData(SynchedEntityData.Builder b);
    protected abstract void readAdditionalSaveData(CompoundTag t);
    protected abstract void addAdditionalSaveData(CompoundTag t);
    public void onSyncedDataUpdated(EntityDataAccessor<?> a) { }
    public EntityType<?> getType() { return type; }
    public int getId() { return id; }
    public Level level() { return level; }
    protected void setLevel(Level l) { level = l; }
    public RandomSource getRandom() { return random; }
    public Vec3 position() { return pos; }
    public double getX() { return pos.x; }
    public double getY() { return pos.y; }
    public double getZ() { return pos.z; }
    public double getY(double s) { return pos.y + getBbHeight() * s; }
    public double getEyeY() { return pos.y + getBbHeight() * (this instanceof net.minecraft.world.entity.player.Player ? 0.9 : 0.85); }
    public BlockPos blockPosition() { return BlockPos.containing(pos.x, pos.y, pos.z); }
    public void setPos(double x, double y, double z) { pos = new Vec3(x, y, z); }
    public void moveTo(double x, double y, double z, float yr, float xr) {
        setPos(x, y, z);
        setYRot(yr);
        setXRot(xr);
    }
    public void teleportTo(double x, double y, double z) { moveTo(x, y, z, yRot, xRot); }
    public Vec3 getDeltaMovement() { return motion; }
    public void setDeltaMovement(Vec3 m) { motion = m; }
    public void setDeltaMovement(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public float getYRot() { return yRot; }
    public void setYRot(float r) { yRot = r; }
    public float getXRot() { return xRot; }
    public void setXRot(float r) { xRot = r; }
    public void setYHeadRot(float r) { }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID u) { uuid = u; }
    public float getBbWidth() { return type.getWidth(); }
    public float getBbHeight() { return type.getHeight(); }
    public AABB getBoundingBox() {
        double h = getBbWidth() / 2.0;
        return new AABB(getX() - h, getY(), getZ() - h, getX() + h, getY() + getBbHeight(), getZ() + h);
    }
    public float distanceTo(Entity e) { return (float) Math.sqrt(distanceToSqr(e)); }
    public double distanceToSqr(Entity e) { return distanceToSqr(e.pos); }
    public double distanceToSqr(Vec3 v) { return pos.distanceToSqr(v); }
    public double distanceToSqr(double x, double y, double z) { return distanceToSqr(new Vec3(x, y, z)); }
    public void setShiftKeyDown(boolean b) { shift = b; }
    public boolean isCrouching() { return shift; }
    /**
     * Water and lava contact are always false here, whereas Minecraft updates both from the fluids
     * around the entity on each tick.
     */
    public boolean isInWater() { return false; }
    public boolean isInLava() { return false; }
    public boolean isSpectator() { return false; }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    /**
     * Only the flag is set, and ServerLevel.tick drops removed entities after its pass, whereas
     * Minecraft takes the entity out of its level at once.
     */
    public void discard() { removed = true; }
    public void setInvulnerable(boolean b) { invulnerable = b; }
    /**
     * Only these two damage types get through invulnerability here, whereas Minecraft checks the
     * bypasses_invulnerability tag and creative-mode attackers.
     */
    public boolean isInvulnerableTo(DamageSource s) {
        return removed || invulnerable && !s.is(DamageTypes.FELL_OUT_OF_WORLD) && !s.is(DamageTypes.GENERIC_KILL);
    }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean b) { noGravity = b; }
    public Set<String> getTags() { return tags; }
    public boolean addTag(String t) { return tags.add(t); }
    public CompoundTag getPersistentData() { return data == null ? data = new CompoundTag() : data; }
    /**
     * Custom names are not supported here, whereas Minecraft returns the custom name when one is
     * set.
     */
    public Component getName() { return type.getDescription(); }
    /**
     * There is no team formatting or hover event here, unlike Minecraft.
     */
    public Component getDisplayName() { return getName(); }
    public DamageSources damageSources() { return new DamageSources(level.registryAccess()); }
    public boolean hurt(DamageSource s, float a) { return false; }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    /**
     * Silent entities are not checked here, whereas Minecraft plays the sound only when the entity
     * is not silent.
     */
    public void playSound(SoundEvent s, float v, float p) { if (s != null) level.playSound(null, getX(), getY(), getZ(), s, getSoundSource(), v, p); }
    public MinecraftServer getServer() { return level.getServer(); }
    public void sendSystemMessage(Component m) { }
    public boolean acceptsSuccess() { return true; }
    public boolean acceptsFailure() { return true; }
    public boolean shouldInformAdmins() { return true; }
    protected int getPermissionLevel() { return 0; }
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, pos, new Vec2(xRot, yRot), level instanceof ServerLevel s ? s : null,
                getPermissionLevel(), getName().getString(), getDisplayName(), getServer(), this);
    }
    public void tick() {
        tickCount++;
        baseTick();
    }
    public void baseTick() { if (getY() < level.getMinBuildHeight() - 64) onBelowWorld(); }
    protected void onBelowWorld() { discard(); }
}
