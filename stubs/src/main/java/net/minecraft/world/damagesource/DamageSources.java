// Stand-in for Minecraft's DamageSources: makes damage sources.
package net.minecraft.world.damagesource;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
public class DamageSources {
    public DamageSources(RegistryAccess a) { }
    public DamageSource genericKill() { return new DamageSource(DamageTypes.GENERIC_KILL, null); }
    public DamageSource fellOutOfWorld() { return new DamageSource(DamageTypes.FELL_OUT_OF_WORLD, null); }
    public DamageSource mobAttack(LivingEntity m) { return new DamageSource(DamageTypes.MOB_ATTACK, m); }
    public DamageSource playerAttack(Player p) { return new DamageSource(DamageTypes.PLAYER_ATTACK, p); }
    /**
     * The arrow argument is dropped, whereas Minecraft keeps it as the direct entity.
     */
    public DamageSource arrow(Entity a, Entity o) { return new DamageSource(DamageTypes.ARROW, o); }
}
