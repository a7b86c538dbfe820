// Stand-in for Minecraft's Level: blocks in a map, entities in a list, drops from loot tables, time, weather, sounds played and queries.
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
import java.util.*;
import java.util.function.*;
public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether"), END = key("the_end");
    public boolean isClientSide;
    public RandomSource random = RandomSource.create();
    ResourceKey<Level> dim;
    RegistryAccess access;
    Map<BlockPos, BlockState> blocks = new HashMap<>();
    Map<BlockPos, BlockEntity> bes = new HashMap<>();
    protected List<Entity> entities = new ArrayList<>();
    List<PlayedSound> sounds = new ArrayList<>();
    protected long gameTime, dayTime;
    protected boolean raining, thundering;
    protected BlockPos spawnPos = new BlockPos(0, 64, 0);
    public record PlayedSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { }
    static ResourceKey<Level> key(String id) { return ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace(id)); }
    protected Level(ResourceKey<Level> dim, RegistryAccess access, boolean client) { this.dim = dim; this.access = access; isClientSide = client; }
    public ResourceKey<Level> dimension() { return dim; }
    public RegistryAccess registryAccess() { return access; }
    public boolean isClientSide() { return isClientSide; }
    /**
     * Always null in this stub, so getRecipeManager gives null unless a subclass overrides
     * getServer.
     */
    public MinecraftServer getServer() { return null; }
    public RecipeManager getRecipeManager() { return getServer() == null ? null : getServer().getRecipeManager(); }
    public long getGameTime() { return gameTime; }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long t) { dayTime = t; }
    boolean fixed() { return dim == NETHER || dim == END; }
    /**
     * Day comes from the day time modulo 24000 and thunder, not the sky darkening Minecraft uses;
     * a day time of 25000 gives 1000, which counts as day.
     */
    public boolean isDay() { return !fixed() && !thundering && dayTime % 24000L < 13000L; }
    public boolean isNight() { return !fixed() && !isDay(); }
    public boolean isRaining() { return raining; }
    public BlockPos getSharedSpawnPos() { return spawnPos; }
    /**
     * Heights follow the dimension key, not a dimension type: 0 to 256 in the nether and end, -64
     * to 320 for any other key.
     */
    public int getMinBuildHeight() { return fixed() ? 0 : -64; }
    public int getMaxBuildHeight() { return fixed() ? 256 : 320; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return bes.get(pos); }
    public void setBlockEntity(BlockEntity be) {
        be.setLevel(this);
        BlockEntity old = bes.put(be.getBlockPos(), be);
        if (old != null && old != be) old.setRemoved();
    }
    public void sendBlockUpdated(BlockPos pos, BlockState old, BlockState now, int flags) {}
    /**
     * The flags are ignored: no neighbour updates, block callbacks or lighting run, as they would
     * in Minecraft.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (pos.getY() < getMinBuildHeight() || pos.getY() >= getMaxBuildHeight()) return false;
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        BlockEntity be = bes.get(pos);
        if (old.getBlock() != state.getBlock()) {
            if (be != null) { bes.remove(pos); be.setRemoved(); }
            if (state.getBlock() instanceof EntityBlock eb && eb.newBlockEntity(pos, state) instanceof BlockEntity n) setBlockEntity(n);
        } else if (be != null) be.setBlockState(state);
        return true;
    }
    public boolean destroyBlock(BlockPos pos, boolean drop) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (drop && this instanceof ServerLevel sl && !state.getBlock().properties().noLootTable) {
            ResourceKey<LootTable> table = ResourceKey.create(Registries.LOOT_TABLE, BuiltInRegistries.BLOCK.getKey(state.getBlock()).withPrefix("blocks/"));
            for (ItemStack s : getServer().reloadableRegistries().getLootTable(table).getRandomItems(new LootParams(sl), random.nextInt(Integer.MAX_VALUE))) {
                ItemEntity e = new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, s);
                e.setDefaultPickUpDelay();
                addFreshEntity(e);
            }
        }
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }
    /**
     * The heightmap type is ignored, and the height is one above the highest stored block in the
     * column; blocks at y 70 and 80 give 81.
     */
    public int getHeight(Heightmap.Types type, int x, int z) {
        int top = getMinBuildHeight();
        for (BlockPos p : blocks.keySet()) if (p.getX() == x && p.getZ() == z) top = Math.max(top, p.getY() + 1);
        return top;
    }
    /**
     * Any stored block above pos blocks the sky, where Minecraft checks sky light.
     */
    public boolean canSeeSky(BlockPos pos) { return getHeight(null, pos.getX(), pos.getZ()) <= pos.getY() + 1; }
    public boolean addFreshEntity(Entity e) {
        if (e == null) return false;
        for (Entity o : entities) if (o.getUUID().equals(e.getUUID()) && !o.isRemoved()) return false;
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(e, this)).isCanceled()) return false;
        return entities.add(e);
    }
    public void removeEntity(Entity e) { entities.remove(e); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB area) { return getEntitiesOfClass(c, area, e -> true); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB area, Predicate<? super T> filter) {
        List<T> r = new ArrayList<>();
        for (Entity e : entities) if (!e.isRemoved() && c.isInstance(e) && area.intersects(e.getBoundingBox()) && filter.test(c.cast(e))) r.add(c.cast(e));
        return r;
    }
    public List<? extends Player> players() {
        List<Player> r = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p && !p.isRemoved()) r.add(p);
        return r;
    }
    public Player getNearestPlayer(double x, double y, double z, double max, boolean creative) {
        Player best = null;
        double bd = max < 0 ? Double.MAX_VALUE : max * max;
        for (Player p : players()) {
            double d = p.distanceToSqr(x, y, z);
            if (!p.isSpectator() && !(creative && p.isCreative()) && d < bd) { bd = d; best = p; }
        }
        return best;
    }
    public Player getNearestPlayer(Entity e, double max) { return getNearestPlayer(e.getX(), e.getY(), e.getZ(), max, false); }
    public Player getPlayerByUUID(UUID id) {
        for (Player p : players()) if (p.getUUID().equals(id)) return p;
        return null;
    }
    public void playSound(Player p, BlockPos pos, SoundEvent s, SoundSource src, float vol, float pitch) { playSound(p, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, s, src, vol, pitch); }
    /**
     * Only recorded for getPlayedSounds; nothing reaches players.
     */
    public void playSound(Player p, double x, double y, double z, SoundEvent s, SoundSource src, float vol, float pitch) { sounds.add(new PlayedSound(p, x, y, z, s, src, vol, pitch)); }
    public List<PlayedSound> getPlayedSounds() { return sounds; }
}
