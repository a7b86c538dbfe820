// Stand-in for Minecraft's Abilities: flight, build and invulnerability flags.
package net.minecraft.world.entity.player;
public class Abilities {
    public boolean invulnerable, flying, mayfly, instabuild, mayBuild = true;
    private float flyingSpeed = 0.05f;
    public float getFlyingSpeed() { return flyingSpeed; }
    public void setFlyingSpeed(float f) { flyingSpeed = f; }
}
