// Stand-in for Minecraft's DefaultedRegistry: a registry with a default entry.
package net.minecraft.core;
public interface DefaultedRegistry<T> extends Registry<T> {}
