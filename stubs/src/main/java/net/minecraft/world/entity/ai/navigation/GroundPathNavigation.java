// Stand-in for Minecraft's GroundPathNavigation: walking navigation.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class GroundPathNavigation extends PathNavigation {
    public GroundPathNavigation(Mob m, Level l) { super(m, l); }
    /**
     * Does nothing in this stub.
     */
    public void setCanOpenDoors(boolean b) { }
}
