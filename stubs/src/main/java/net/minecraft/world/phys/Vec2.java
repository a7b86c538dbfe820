// Stand-in for Minecraft's Vec2: a float pair.
package net.minecraft.world.phys;
public class Vec2 {
    public float x, y;
    public Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
