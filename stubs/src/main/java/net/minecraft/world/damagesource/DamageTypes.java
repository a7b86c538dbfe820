// Stand-in for Minecraft's DamageTypes: damage type keys.
package net.minecraft.world.damagesource;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public interface DamageTypes {
    ResourceKey<DamageType> GENERIC_KILL = create("generic_kill"), FELL_OUT_OF_WORLD = create("out_of_world"), MOB_ATTACK = create("mob_attack"),
            ARROW = create("arrow"), PLAYER_ATTACK = create("player_attack");
    private static ResourceKey<DamageType> create(String n) { return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(n)); }
}
