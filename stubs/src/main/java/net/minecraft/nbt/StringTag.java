// Stand-in for Minecraft's StringTag: an NBT string.
package net.minecraft.nbt;
import java.io.*;
public record StringTag(String getAsString) implements Tag {
    public static StringTag valueOf(String s) { return new StringTag(s); }
    public byte getId() { return TAG_STRING; }
    public Tag copy() { return this; }
    public void write(DataOutput o) throws IOException { o.writeUTF(getAsString); }
    /**
     * No escaping here, unlike Minecraft's escaped form.
     */
    public String toString() { return '"' + getAsString + '"'; }
}
