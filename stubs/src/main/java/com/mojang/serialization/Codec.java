// Stand-in for DataFixerUpper's Codec: encoder/decoder with combinators.
package com.mojang.serialization;
import com.mojang.datafixers.util.*;
import java.util.*;
import java.util.function.*;
public interface Codec<A> extends Encoder<A>, Decoder<A> {
    Codec<Boolean> BOOL = p(DynamicOps::getBooleanValue, DynamicOps::createBoolean);
    Codec<Integer> INT = p((o, t) -> o.getNumberValue(t).map(Number::intValue), DynamicOps::createNumeric);
    Codec<Float> FLOAT = p((o, t) -> o.getNumberValue(t).map(Number::floatValue), DynamicOps::createNumeric);
    Codec<String> STRING = p(DynamicOps::getStringValue, DynamicOps::createString);
    private static <A> Codec<A> p(BiFunction<DynamicOps<Object>, Object, DataResult<A>> r, BiFunction<DynamicOps<Object>, A, Object> w) {
        return new Codec<>() {
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> o, T i) { return r.apply((DynamicOps) o, i).map(a -> Pair.of(a, o.empty())); }
            // Prefix is ignored here; DataFixerUpper merges the primitive into prefix, which fails
            // unless prefix is empty.
            public <T> DataResult<T> encode(A v, DynamicOps<T> o, T p) { return DataResult.success((T) w.apply((DynamicOps) o, v)); }
        };
    }
    static <A> Codec<A> unit(A value) { return MapCodec.unit(value).codec(); }
    private static <T, X> DataResult<Pair<X, T>> all(T in, X out, List<String> errs) { return errs.isEmpty() ? DataResult.success(Pair.of(out, in)) : DataResult.error(() -> String.join("; ", errs), Pair.of(out, in)); }
    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> kc, Codec<V> vc) {
        return new Codec<>() {
            public <T> DataResult<Pair<Map<K, V>, T>> decode(DynamicOps<T> ops, T in) {
                return ops.getMapValues(in).flatMap(es -> {
                    Map<K, V> out = new LinkedHashMap<>();
                    List<String> errs = new ArrayList<>();
                    es.forEach(p -> kc.parse(ops, p.getFirst()).flatMap(k -> vc.parse(ops, p.getSecond()).map(v -> Pair.of(k, v))).resultOrPartial(errs::add).ifPresent(kv -> out.put(kv.getFirst(), kv.getSecond())));
                    return all(in, out, errs);
                });
            }
            public <T> DataResult<T> encode(Map<K, V> in, DynamicOps<T> ops, T prefix) {
                RecordBuilder<T> b = ops.mapBuilder();
                // A key that fails to encode throws IllegalStateException here; DataFixerUpper
                // adds it to the builder as an error result.
                in.forEach((k, v) -> b.add(kc.encodeStart(ops, k).getOrThrow(), vc.encodeStart(ops, v)));
                return b.build(prefix);
            }
        };
    }
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> in) {
                T v = in.get(name);
                return v == null ? DataResult.error(() -> "No key " + name + " in MapLike") : parse(ops, v).mapError(e -> name + ": " + e);
            }
            public <T> RecordBuilder<T> encode(A in, DynamicOps<T> ops, RecordBuilder<T> p) { return p.add(name, encodeStart(ops, in)); }
        };
    }
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return new MapCodec<>() {
            public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, MapLike<T> in) {
                T v = in.get(name);
                return v == null || v.equals(ops.empty()) ? DataResult.success(Optional.empty()) : parse(ops, v).map(Optional::of);
            }
            public <T> RecordBuilder<T> encode(Optional<A> in, DynamicOps<T> ops, RecordBuilder<T> p) { return in.isPresent() ? p.add(name, encodeStart(ops, in.get())) : p; }
        };
    }
    default MapCodec<A> optionalFieldOf(String name, A def) { return optionalFieldOf(name).xmap(o -> o.orElse(def), a -> Objects.equals(a, def) ? Optional.empty() : Optional.of(a)); }
    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<Pair<List<A>, T>> decode(DynamicOps<T> ops, T in) {
                return ops.getStream(in).flatMap(s -> {
                    List<A> out = new ArrayList<>();
                    List<String> errs = new ArrayList<>();
                    s.forEach(e -> self.parse(ops, e).resultOrPartial(errs::add).ifPresent(out::add));
                    return all(in, out, errs);
                });
            }
            // Prefix is ignored here; DataFixerUpper's list codec builds the list onto prefix.
            public <T> DataResult<T> encode(List<A> in, DynamicOps<T> ops, T prefix) {
                List<T> out = new ArrayList<>();
                for (A a : in) {
                    DataResult<T> r = self.encodeStart(ops, a);
                    if (!r.isSuccess()) return r;
                    out.add(r.getOrThrow());
                }
                return DataResult.success(ops.createList(out.stream()));
            }
        };
    }
    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        Codec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T in) { return self.decode(ops, in).flatMap(p -> ((DataResult<S>) to.apply(p.getFirst())).map(s -> Pair.of(s, p.getSecond()))); }
            public <T> DataResult<T> encode(S in, DynamicOps<T> ops, T prefix) { return ((DataResult<A>) from.apply(in)).flatMap(a -> self.encode(a, ops, prefix)); }
        };
    }
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return flatXmap(a -> DataResult.success(to.apply(a)), s -> DataResult.success(from.apply(s))); }
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) { return flatXmap(to, s -> DataResult.success(from.apply(s))); }
    default Codec<A> validate(Function<A, DataResult<A>> check) { return flatXmap(check, check); }
    default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) { return dispatch("type", type, codec); }
    default <E> Codec<E> dispatch(String key, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        return new MapCodec<E>() {
            public <T> DataResult<E> decode(DynamicOps<T> ops, MapLike<T> in) {
                T k = in.get(key);
                return k == null ? DataResult.error(() -> "Input does not contain a key [" + key + "]") : parse(ops, k).flatMap(a -> ((MapCodec<E>) codec.apply(a)).decode(ops, in));
            }
            public <T> RecordBuilder<T> encode(E in, DynamicOps<T> ops, RecordBuilder<T> p) {
                A a = type.apply(in);
                p.add(key, encodeStart(ops, a));
                return ((MapCodec<E>) codec.apply(a)).encode(in, ops, p);
            }
        }.codec();
    }
}
