// Stand-in for Minecraft's DataComponentType: a component key with codecs.
package net.minecraft.core.component;
import com.mojang.serialization.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
public interface DataComponentType<T> {
    static <T> Builder<T> builder() { return new Builder<>(); }
    Codec<T> codec();
    StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec();
    class Builder<T> {
        Codec<T> codec;
        StreamCodec<? super RegistryFriendlyByteBuf, T> stream;
        public Builder<T> persistent(Codec<T> codec) { this.codec = codec; return this; }
        public Builder<T> networkSynchronized(StreamCodec<? super RegistryFriendlyByteBuf, T> s) { stream = s; return this; }
        /**
         * Without networkSynchronized, streamCodec() gives null here, whereas Minecraft derives
         * one from the persistent codec.
         */
        public DataComponentType<T> build() {
            Codec<T> c = codec;
            StreamCodec<? super RegistryFriendlyByteBuf, T> s = stream;
            return new DataComponentType<>() {
                public Codec<T> codec() { return c; }
                public StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec() { return s; }
                public String toString() { return String.valueOf(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(this)); }
            };
        }
    }
}
