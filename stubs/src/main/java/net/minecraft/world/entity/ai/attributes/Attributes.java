// Stand-in for Minecraft's Attributes: vanilla attributes.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class Attributes {
    public static final Holder<Attribute> ARMOR = reg("generic.armor", 0, 30), ATTACK_DAMAGE = reg("generic.attack_damage", 2, 2048),
            ATTACK_SPEED = reg("generic.attack_speed", 4, 1024),
            BLOCK_INTERACTION_RANGE = reg("player.block_interaction_range", 4.5, 64), FOLLOW_RANGE = reg("generic.follow_range", 32, 2048),
            KNOCKBACK_RESISTANCE = reg("generic.knockback_resistance", 0, 1), MAX_HEALTH = reg("generic.max_health", 20, 1024),
            MOVEMENT_SPEED = reg("generic.movement_speed", 0.7, 1024);
    /**
     * Every minimum here is 0; Minecraft's max health has a minimum of 1.
     */
    private static Holder<Attribute> reg(String n, double d, double max) {
        return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.withDefaultNamespace(n),
                new RangedAttribute("attribute.name." + n, d, 0, max));
    }
}
