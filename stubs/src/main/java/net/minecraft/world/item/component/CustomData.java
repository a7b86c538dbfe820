// Stand-in for Minecraft's CustomData: an immutable wrapper around a CompoundTag stored on stacks.
package net.minecraft.world.item.component;

import net.minecraft.nbt.*;

public record CustomData(CompoundTag tag) {
    public static CustomData of(CompoundTag t) { return new CustomData(t.copy()); }
    public CompoundTag copyTag() { return tag.copy(); }
}
