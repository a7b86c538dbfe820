// Stand-in for Minecraft's HolderOwner: a holder's owner.
package net.minecraft.core;
public interface HolderOwner<T> {}
