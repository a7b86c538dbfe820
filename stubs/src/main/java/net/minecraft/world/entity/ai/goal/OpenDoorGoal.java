// Stand-in for Minecraft's OpenDoorGoal: never starts (no door paths).
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
public class OpenDoorGoal extends Goal {
    public OpenDoorGoal(Mob m, boolean c) { }
    public boolean canUse() { return false; }
}
