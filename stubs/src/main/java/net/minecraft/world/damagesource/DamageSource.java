// Stand-in for Minecraft's DamageSource: damage type key and causing entity.
package net.minecraft.world.damagesource;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public class DamageSource {
    private ResourceKey<DamageType> key;
    private Entity causing;
    DamageSource(ResourceKey<DamageType> k, Entity c) {
        key = k;
        causing = c;
    }
    /**
     * Key path as msgId and zero exhaustion, unlike Minecraft's registry.
     */
    public DamageType type() { return new DamageType(key.location().getPath(), 0); }
    public Entity getEntity() { return causing; }
    public boolean is(ResourceKey<DamageType> k) { return k.equals(key); }
}
