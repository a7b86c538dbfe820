// Stand-in for Minecraft's NumericTag: one NBT number of any width, by type id.
package net.minecraft.nbt;
import java.io.*;
public record NumericTag(byte id, Number value) implements Tag {
    public byte getId() { return id; }
    public int getAsInt() { return value.intValue(); }
    public Tag copy() { return this; }
    public void write(DataOutput o) throws IOException {
        switch (id) {
            case 1 -> o.writeByte(value.intValue());
            case 2 -> o.writeShort(value.intValue());
            case 3 -> o.writeInt(value.intValue());
            case 4 -> o.writeLong(value.longValue());
            case 5 -> o.writeFloat(value.floatValue());
            // Ids outside 1 to 5 all write a double; vanilla has per-type classes.
            default -> o.writeDouble(value.doubleValue());
        }
    }
    public String toString() { return value.toString(); }
}
