// Stand-in for DataFixerUpper's MapLike: serialized map access.
package com.mojang.serialization;
public interface MapLike<T> {
    T get(T key);
    T get(String key);
}
