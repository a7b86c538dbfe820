// Stand-in for Minecraft's ListTag: an NBT list whose elements share one tag type.
package net.minecraft.nbt;
import java.io.*;
import java.util.*;
public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    byte type;
    public byte getId() { return TAG_LIST; }
    public Tag get(int i) { return list.get(i); }
    public int size() { return list.size(); }
    public Tag set(int i, Tag t) { check(t); return list.set(i, t); }
    public void add(int i, Tag t) { check(t); list.add(i, t); }
    public Tag remove(int i) { return list.remove(i); }
    /**
     * An EndTag passes this check and sets the type to 0, whereas Minecraft's ListTag refuses to
     * hold end tags.
     */
    private void check(Tag t) {
        if (!isEmpty() && t.getId() != type) throw new UnsupportedOperationException("Trying to add tag of type " + t.getId() + " to list of " + type);
        type = t.getId();
    }
    public CompoundTag getCompound(int i) { return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag copy() {
        ListTag c = new ListTag();
        for (Tag t : list) c.add(t.copy());
        return c;
    }
    public void write(DataOutput o) throws IOException {
        o.writeByte(type);
        o.writeInt(size());
        for (Tag t : list) t.write(o);
    }
}
