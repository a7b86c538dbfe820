// Stand-in for DataFixerUpper's MapCodec: encodes into map entries.
package com.mojang.serialization;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;
public abstract class MapCodec<A> {
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input);
    public abstract <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix);
    public static <A> MapCodec<A> unit(A value) {
        return new MapCodec<>() {
            public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> in) { return DataResult.success(value); }
            public <T> RecordBuilder<T> encode(A in, DynamicOps<T> ops, RecordBuilder<T> p) { return p; }
        };
    }
    /**
     * Always reads and writes a plain map; DataFixerUpper switches to its compressed builder and
     * decoder when the ops compress maps.
     */
    public Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T in) { return ops.getMap(in).flatMap(m -> self.decode(ops, m)).map(a -> Pair.of(a, in)); }
            public <T> DataResult<T> encode(A in, DynamicOps<T> ops, T prefix) { return self.encode(in, ops, ops.mapBuilder()).build(prefix); }
        };
    }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }
    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            public <T> DataResult<S> decode(DynamicOps<T> ops, MapLike<T> in) { return self.decode(ops, in).map(to); }
            public <T> RecordBuilder<T> encode(S in, DynamicOps<T> ops, RecordBuilder<T> p) { return self.encode(from.apply(in), ops, p); }
        };
    }
}
