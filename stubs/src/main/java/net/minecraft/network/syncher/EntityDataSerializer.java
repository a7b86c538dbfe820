// Stand-in for Minecraft's EntityDataSerializer: how a synched entity value is encoded.
package net.minecraft.network.syncher;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
public interface EntityDataSerializer<T> {
    StreamCodec<? super RegistryFriendlyByteBuf, T> codec();
    static <T> EntityDataSerializer<T> forValueType(StreamCodec<? super RegistryFriendlyByteBuf, T> c) { return () -> c; }
}
