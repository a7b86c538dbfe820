// Stand-in for Minecraft's DefaultAttributes: attribute suppliers by entity type.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.fml.*;
public class DefaultAttributes {
    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> t) {
        AttributeSupplier s = ModLoader.getEntityAttributes().get(t);
        return s != null ? s : (t == EntityType.PLAYER ? Player.createAttributes() : LivingEntity.createLivingAttributes()).build();
    }
}
