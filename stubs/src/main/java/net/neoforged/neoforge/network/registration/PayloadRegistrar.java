// Stand-in for NeoForge's PayloadRegistrar: payload codecs and handlers by type id.
package net.neoforged.neoforge.network.registration;
import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.network.handling.*;
public class PayloadRegistrar {
    public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {}
    private static final Map<ResourceLocation, Registration<?>> REGISTRATIONS = new HashMap<>();
    /**
     * The version is ignored in this stub; NeoForge uses it to match payload versions between the
     * two sides.
     */
    public PayloadRegistrar(String version) {}
    public static Registration<?> find(ResourceLocation id) { return REGISTRATIONS.get(id); }
    public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        REGISTRATIONS.put(type.id(), new Registration<>(codec, handler));
        return this;
    }
}
