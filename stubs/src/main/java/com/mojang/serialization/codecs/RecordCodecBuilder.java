// Stand-in for DataFixerUpper's RecordCodecBuilder: record codecs from grouped fields.
package com.mojang.serialization.codecs;
import com.mojang.datafixers.*;
import com.mojang.datafixers.kinds.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
/**
 * Instance can group only one to three fields, far fewer than DataFixerUpper allows.
 */
public class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    public static class Mu<O> implements K1 {}
    Function<O, F> getter;
    MapCodec<F> codec;
    RecordCodecBuilder(Function<O, F> g, MapCodec<F> c) { getter = g; codec = c; }
    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) { return new RecordCodecBuilder<>(getter, codec); }
    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) { return mapCodec(builder).codec(); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) { return ((RecordCodecBuilder<O, O>) builder.apply(new Instance<>())).codec; }
    public static class Instance<O> implements Applicative<Mu<O>, Instance.Mu<O>> {
        public static class Mu<O> implements Applicative.Mu {}
        public <R> App<RecordCodecBuilder.Mu<O>, R> combine(List<App<RecordCodecBuilder.Mu<O>, ?>> parts, Function<Object[], R> function) {
            List<RecordCodecBuilder<O, Object>> fs = (List) parts;
            return of(o -> (R) o, new MapCodec<>() {
                // Each field is decoded even after an earlier one fails, and their messages are
                // joined with "; "; unlike DataFixerUpper, no partial record is built from the
                // fields that did decode.
                public <T> DataResult<R> decode(DynamicOps<T> ops, MapLike<T> in) {
                    Object[] v = new Object[fs.size()];
                    List<String> errs = new ArrayList<>();
                    for (int i = 0; i < v.length; i++) {
                        DataResult<Object> r = fs.get(i).codec.decode(ops, in);
                        if (r instanceof DataResult.Error<Object> e) errs.add(e.message()); else v[i] = r.getOrThrow();
                    }
                    return errs.isEmpty() ? DataResult.success(function.apply(v)) : DataResult.error(() -> String.join("; ", errs));
                }
                public <T> RecordBuilder<T> encode(R in, DynamicOps<T> ops, RecordBuilder<T> p) {
                    for (RecordCodecBuilder<O, Object> f : fs) f.codec.encode(f.getter.apply((O) in), ops, p);
                    return p;
                }
            });
        }
        public <T1> Products.P1<RecordCodecBuilder.Mu<O>, T1> group(App<RecordCodecBuilder.Mu<O>, T1> t1) { return new Products.P1<>(t1); }
        public <T1, T2> Products.P2<RecordCodecBuilder.Mu<O>, T1, T2> group(App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2) { return new Products.P2<>(t1, t2); }
        public <T1, T2, T3> Products.P3<RecordCodecBuilder.Mu<O>, T1, T2, T3> group(App<RecordCodecBuilder.Mu<O>, T1> t1, App<RecordCodecBuilder.Mu<O>, T2> t2, App<RecordCodecBuilder.Mu<O>, T3> t3) { return new Products.P3<>(t1, t2, t3); }
    }
}
