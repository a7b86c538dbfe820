// Stand-in for Minecraft's ItemOverrides: picks the model for a stack (the given one here).
package net.minecraft.client.renderer.block.model;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public class ItemOverrides {
    public static final ItemOverrides EMPTY = new ItemOverrides();
    protected ItemOverrides() {}
    public BakedModel resolve(BakedModel model, ItemStack stack, ClientLevel level, LivingEntity entity, int seed) { return model; }
}
