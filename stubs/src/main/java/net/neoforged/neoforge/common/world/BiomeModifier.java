// Stand-in for NeoForge's BiomeModifier: a biome change.
package net.neoforged.neoforge.common.world;
public interface BiomeModifier { }
