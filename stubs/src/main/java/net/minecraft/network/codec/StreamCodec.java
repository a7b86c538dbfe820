// Stand-in for Minecraft's StreamCodec: a paired buffer encoder and decoder.
package net.minecraft.network.codec;
import com.mojang.datafixers.util.*;
import java.util.function.*;
public interface StreamCodec<B, V> extends StreamDecoder<B, V>, StreamEncoder<B, V> {
    static <B, V> StreamCodec<B, V> of(StreamEncoder<B, V> e, StreamDecoder<B, V> d) {
        return new StreamCodec<>() {
            public V decode(B b) { return d.decode(b); }
            public void encode(B b, V v) { e.encode(b, v); }
        };
    }
    default <O> StreamCodec<B, O> map(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
        return of((b, v) -> encode(b, from.apply(v)), b -> to.apply(decode(b)));
    }
    default <O> StreamCodec<B, O> apply(CodecOperation<B, V, O> op) { return op.apply(this); }
    static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, Function<T1, C> f) {
        return of((b, v) -> c1.encode(b, g1.apply(v)), b -> f.apply(c1.decode(b)));
    }
    static <B, C, T1, T2, T3> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, StreamCodec<? super B, T2> c2,
            Function<C, T2> g2, StreamCodec<? super B, T3> c3, Function<C, T3> g3, Function3<T1, T2, T3, C> f) {
        return of((b, v) -> {
            c1.encode(b, g1.apply(v));
            c2.encode(b, g2.apply(v));
            c3.encode(b, g3.apply(v));
        }, b -> f.apply(c1.decode(b), c2.decode(b), c3.decode(b)));
    }
    interface CodecOperation<B, S, T> {
        StreamCodec<B, T> apply(StreamCodec<B, S> codec);
    }
}
