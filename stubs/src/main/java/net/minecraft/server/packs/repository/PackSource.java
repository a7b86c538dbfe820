// Stand-in for Minecraft's PackSource: where a pack came from.
package net.minecraft.server.packs.repository;
public interface PackSource { PackSource BUILT_IN = new PackSource() { }; }
