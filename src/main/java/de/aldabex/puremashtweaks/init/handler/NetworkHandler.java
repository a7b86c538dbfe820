/*
 * Registers one play-phase payload type, NbtDataPack, which can travel both ways with its stream
 * codec and handler. It also offers a shortcut that wraps a CompoundTag in that payload and sends
 * it from the client to the server.
 */
package de.aldabex.puremashtweaks.init.handler;

import de.aldabex.puremashtweaks.common.net.NbtDataPack;

import net.minecraft.nbt.CompoundTag;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "puremashtweaks", bus = EventBusSubscriber.Bus.MOD)
public class NetworkHandler {

    @SubscribeEvent
    public static void init(final RegisterPayloadHandlersEvent event) {
        // Client and server compare this version string for the payload set, so change it whenever
        // the payload format changes.
        final PayloadRegistrar registrar = event.registrar("1.1");
        registrar.playBidirectional(
                NbtDataPack.TYPE,
                NbtDataPack.STREAM_CODEC,
                new NbtDataPack.Handler()
        );
    }

    /**
     * This is a client-side call because it goes through the client's connection to the server, so
     * it is not meant to run on a dedicated server.
     */
    public static void sendNbtDataToServer(CompoundTag nbt) {
        PacketDistributor.sendToServer(new NbtDataPack(nbt));
    }
}
