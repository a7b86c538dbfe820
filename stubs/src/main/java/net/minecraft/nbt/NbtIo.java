// Stand-in for Minecraft's NbtIo: binary reading and writing of compound tags.
package net.minecraft.nbt;
import java.io.*;
public class NbtIo {
    /**
     * Only the compound's payload is written and read; Minecraft's NbtIo adds a leading type byte
     * and an empty root name.
     */
    public static void write(CompoundTag tag, DataOutput out) throws IOException { tag.write(out); }
    public static CompoundTag read(DataInput in) throws IOException { return (CompoundTag) read(10, in); }
    private static Tag read(int type, DataInput in) throws IOException {
        switch (type) {
            case 1: return new NumericTag((byte) 1, in.readByte());
            case 2: return new NumericTag((byte) 2, in.readShort());
            case 3: return new NumericTag((byte) 3, in.readInt());
            case 4: return new NumericTag((byte) 4, in.readLong());
            case 5: return new NumericTag((byte) 5, in.readFloat());
            case 6: return new NumericTag((byte) 6, in.readDouble());
            case 8: return new StringTag(in.readUTF());
            case 9: {
                byte t = in.readByte();
                ListTag l = new ListTag();
                for (int n = in.readInt(); n > 0; n--) l.add(read(t, in));
                return l;
            }
            case 10: {
                CompoundTag c = new CompoundTag();
                for (byte t; (t = in.readByte()) != 0; ) c.put(in.readUTF(), read(t, in));
                return c;
            }
            case 11: {
                int[] a = new int[in.readInt()];
                for (int i = 0; i < a.length; i++) a[i] = in.readInt();
                return new IntArrayTag(a);
            }
            default: throw new IOException("Unsupported tag type " + type);
        }
    }
}
