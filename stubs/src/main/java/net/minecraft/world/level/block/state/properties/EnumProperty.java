// Stand-in for Minecraft's EnumProperty: a block state property over an enum's constants.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
public class EnumProperty<T extends Enum<T>> extends Property<T> {
    protected EnumProperty(String name, Class<T> c) { super(name, c); }
    public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> c) { return new EnumProperty<>(name, c); }
    public Collection<T> getPossibleValues() { return List.of(clazz.getEnumConstants()); }
}
