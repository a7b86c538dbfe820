// Stand-in for Minecraft's Unit: the unit value.
package net.minecraft.util;
import com.mojang.serialization.*;
public enum Unit {
    INSTANCE;
    public static Codec<Unit> CODEC = Codec.unit(INSTANCE);
}
