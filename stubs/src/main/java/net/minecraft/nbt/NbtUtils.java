// Stand-in for Minecraft's NbtUtils: UUID and block position conversion to and from NBT.
package net.minecraft.nbt;
import java.util.*;
import net.minecraft.core.*;
public class NbtUtils {
    public static IntArrayTag createUUID(UUID u) {
        long m = u.getMostSignificantBits(), l = u.getLeastSignificantBits();
        return new IntArrayTag(new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }
    public static UUID loadUUID(Tag tag) {
        if (!(tag instanceof IntArrayTag a) || a.data.length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4");
        int[] i = a.data;
        return new UUID((long) i[0] << 32 | i[1] & 0xFFFFFFFFL, (long) i[2] << 32 | i[3] & 0xFFFFFFFFL);
    }
    public static Tag writeBlockPos(BlockPos p) { return new IntArrayTag(new int[]{p.getX(), p.getY(), p.getZ()}); }
    public static Optional<BlockPos> readBlockPos(CompoundTag tag, String key) {
        int[] i = tag.getIntArray(key);
        return i.length == 3 ? Optional.of(new BlockPos(i[0], i[1], i[2])) : Optional.empty();
    }
}
