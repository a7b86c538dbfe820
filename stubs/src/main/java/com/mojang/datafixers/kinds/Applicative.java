// Stand-in for DataFixerUpper's Applicative: combines values of kind F.
package com.mojang.datafixers.kinds;
import java.util.*;
import java.util.function.*;
public interface Applicative<F extends K1, Mu extends Applicative.Mu> {
    interface Mu {}
    <R> App<F, R> combine(List<App<F, ?>> parts, Function<Object[], R> function);
}
