// Stand-in for Minecraft's ByteBufCodecs: the basic stream codecs over netty buffers.
package net.minecraft.network.codec;
import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import static java.nio.charset.StandardCharsets.UTF_8;
public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of((b, v) -> {
        int i = v;
        for (; (i & ~0x7F) != 0; i >>>= 7) b.writeByte(i & 0x7F | 0x80);
        b.writeByte(i);
    }, b -> {
        int v = 0;
        // There is no five-byte limit here, unlike Minecraft, which throws when a VarInt runs
        // longer.
        for (int s = 0; ; s += 7) {
            byte x = b.readByte();
            v |= (x & 0x7F) << s;
            if (x >= 0) return v;
        }
    });
    /**
     * There is no length limit here, unlike Minecraft, which caps strings at 32767 characters.
     */
    StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((b, s) -> {
        byte[] d = s.getBytes(UTF_8);
        VAR_INT.encode(b, d.length);
        b.writeBytes(d);
    }, b -> b.readCharSequence(VAR_INT.decode(b), UTF_8).toString());
    StreamCodec<ByteBuf, CompoundTag> COMPOUND_TAG = StreamCodec.of(FriendlyByteBuf::writeNbt, FriendlyByteBuf::readNbt);
    static <B extends ByteBuf, K, V, M extends Map<K, V>> StreamCodec<B, M> map(IntFunction<? extends M> f, StreamCodec<? super B, K> kc, StreamCodec<? super B, V> vc) {
        return StreamCodec.of((b, m) -> {
            VAR_INT.encode(b, m.size());
            m.forEach((k, v) -> { kc.encode(b, k); vc.encode(b, v); });
        }, b -> {
            int n = VAR_INT.decode(b);
            M m = f.apply(n);
            for (int i = 0; i < n; i++) m.put(kc.decode(b), vc.decode(b));
            return m;
        });
    }
    static <B extends ByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
        return c -> StreamCodec.of((b, l) -> {
            VAR_INT.encode(b, l.size());
            for (V v : l) c.encode(b, v);
        }, b -> {
            List<V> l = new ArrayList<>();
            for (int n = VAR_INT.decode(b); n > 0; n--) l.add(c.decode(b));
            return l;
        });
    }
}
