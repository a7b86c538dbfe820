// Stand-in for Minecraft's JukeboxSong: a music disc's song (datapack registry entry).
package net.minecraft.world.item;

public record JukeboxSong() {}
