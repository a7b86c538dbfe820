// Stand-in for NeoForge's PacketDistributor: payloads pass their codec to the server's handler.
package net.neoforged.neoforge.network;
import io.netty.buffer.*;
import java.util.concurrent.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;
public class PacketDistributor {
    /**
     * Calls the integrated server's handler directly in this stub rather than sending the payload
     * over the network.
     */
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... more) {
        Minecraft mc = Minecraft.getInstance();
        MinecraftServer s = mc.getSingleplayerServer();
        Player p = s == null ? null : s.getPlayers().stream().filter(x -> mc.player == null || x.getUUID().equals(mc.player.getUUID())).findFirst().orElse(null);
        deliver(payload, p);
        for (CustomPacketPayload m : more) deliver(m, p);
    }
    private static void deliver(CustomPacketPayload payload, Player player) {
        var r = (PayloadRegistrar.Registration<CustomPacketPayload>) PayloadRegistrar.find(payload.type().id());
        if (r == null) throw new IllegalStateException("No handler for payload " + payload.type().id());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), player == null ? null : player.level().registryAccess());
        r.codec().encode(buf, payload);
        r.handler().handle(r.codec().decode(buf), new IPayloadContext() {
            public Player player() { return player; }
            // Runs the task at once on the caller's thread; NeoForge queues it for the main thread
            // instead.
            public CompletableFuture<Void> enqueueWork(Runnable task) {
                task.run();
                return CompletableFuture.completedFuture(null);
            }
        });
    }
}
