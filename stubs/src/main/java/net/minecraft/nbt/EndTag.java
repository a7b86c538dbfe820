// Stand-in for Minecraft's EndTag: the empty NBT value.
package net.minecraft.nbt;
import java.io.*;
public final class EndTag implements Tag {
    public static final EndTag INSTANCE = new EndTag();
    public byte getId() { return TAG_END; }
    public Tag copy() { return this; }
    public void write(DataOutput o) {}
}
