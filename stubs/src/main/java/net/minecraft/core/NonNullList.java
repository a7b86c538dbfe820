// Stand-in for Minecraft's NonNullList: a list refusing nulls.
package net.minecraft.core;
import java.util.*;
public class NonNullList<E> extends AbstractList<E> {
    List<E> list;
    E def;
    protected NonNullList(List<E> list, E def) {
        this.list = list;
        this.def = def;
    }
    public static <E> NonNullList<E> create() { return new NonNullList<>(new ArrayList<>(), null); }
    public static <E> NonNullList<E> withSize(int size, E def) { return new NonNullList<>(Arrays.asList((E[]) Collections.nCopies(size, Objects.requireNonNull(def)).toArray()), def); }
    public E get(int i) { return list.get(i); }
    public E set(int i, E v) { return list.set(i, Objects.requireNonNull(v)); }
    public void add(int i, E v) { list.add(i, Objects.requireNonNull(v)); }
    public E remove(int i) { return list.remove(i); }
    public int size() { return list.size(); }
    public void clear() { if (def == null) super.clear(); else Collections.fill(list, def); }
}
