// Stand-in for Minecraft's ServerLevel: a server-side level that ticks its entities, knows its structures and copies block updates to the client's level.
package net.minecraft.server.level;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;
import java.util.*;
import java.util.function.*;
public class ServerLevel extends Level implements ServerLevelAccessor {
    MinecraftServer server;
    StructureManager structures = new StructureManager();
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dim) { super(dim, server.registryAccess(), false); this.server = server; }
    public MinecraftServer getServer() { return server; }
    public ServerLevel getLevel() { return this; }
    public StructureManager structureManager() { return structures; }
    public void tick(BooleanSupplier time) {
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(time, this));
        gameTime++;
        // Day time advances on every tick here, whereas Minecraft advances it only while the
        // doDaylightCycle game rule is on.
        dayTime++;
        for (Entity e : new ArrayList<>(entities)) {
            if (e.isRemoved() || e.level() != this || NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(e)).isCanceled()) continue;
            e.tick();
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(e));
        }
        entities.removeIf(Entity::isRemoved);
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(time, this));
    }
    public List<ServerPlayer> players() {
        List<ServerPlayer> r = new ArrayList<>();
        for (Entity e : entities) if (e instanceof ServerPlayer p && !p.isRemoved()) r.add(p);
        return r;
    }
    public Entity getEntity(UUID id) {
        for (Entity e : entities) if (e.getUUID().equals(id) && !e.isRemoved()) return e;
        return null;
    }
    /**
     * The clear and rain durations are ignored, whereas Minecraft stores them as weather timers.
     */
    public void setWeatherParameters(int clear, int time, boolean rain, boolean thunder) { raining = rain; thundering = thunder; }
    public void addNewPlayer(ServerPlayer p) { addFreshEntity(p); }
    public void sendBlockUpdated(BlockPos pos, BlockState old, BlockState now, int flags) {
        ClientLevel client = Minecraft.getInstance().level;
        if (client == null || client.dimension() != dimension()) return;
        // The change is copied straight into the client level, whereas Minecraft queues a chunk
        // update for the players watching it.
        client.setBlock(pos, now, flags);
        if (getBlockEntity(pos) instanceof BlockEntity be && be.getUpdatePacket() instanceof ClientboundBlockEntityDataPacket p) client.getBlockEntity(pos).loadWithComponents(p.getTag(), registryAccess());
    }
}
