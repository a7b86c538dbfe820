// Stand-in for Minecraft's SoundEvent: a sound id.
package net.minecraft.sounds;
import net.minecraft.resources.*;
public class SoundEvent {
    ResourceLocation location;
    SoundEvent(ResourceLocation location) { this.location = location; }
    public static SoundEvent createVariableRangeEvent(ResourceLocation location) { return new SoundEvent(location); }
    public ResourceLocation getLocation() { return location; }
    public String toString() { return "SoundEvent[" + location + "]"; }
}
