// Stand-in for DataFixerUpper's App: a kinded value.
package com.mojang.datafixers.kinds;
public interface App<F extends K1, A> {}
