// Stand-in for DataFixerUpper's Products: grouped record fields.
package com.mojang.datafixers;
import com.mojang.datafixers.kinds.*;
import com.mojang.datafixers.util.*;
import java.util.*;
import java.util.function.*;
/**
 * Only groups of one to three fields exist here; DataFixerUpper's Products goes up to sixteen.
 */
public class Products {
    public record P1<F extends K1, T1>(App<F, T1> t1) {
        public <R> App<F, R> apply(Applicative<F, ?> i, Function<T1, R> f) { return i.combine(List.of(t1), a -> f.apply((T1) a[0])); }
    }
    public record P2<F extends K1, T1, T2>(App<F, T1> t1, App<F, T2> t2) {
        public <R> App<F, R> apply(Applicative<F, ?> i, BiFunction<T1, T2, R> f) { return i.combine(List.of(t1, t2), a -> f.apply((T1) a[0], (T2) a[1])); }
    }
    public record P3<F extends K1, T1, T2, T3>(App<F, T1> t1, App<F, T2> t2, App<F, T3> t3) {
        public <R> App<F, R> apply(Applicative<F, ?> i, Function3<T1, T2, T3, R> f) { return i.combine(List.of(t1, t2, t3), a -> f.apply((T1) a[0], (T2) a[1], (T3) a[2])); }
    }
}
