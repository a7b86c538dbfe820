// Stand-in for Minecraft's SoundEvents: vanilla sounds.
package net.minecraft.sounds;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class SoundEvents {
    public static SoundEvent AMETHYST_BLOCK_CHIME = register("block.amethyst_block.chime");
    public static SoundEvent ANVIL_USE = register("block.anvil.use");
    public static Holder<SoundEvent> ARMOR_EQUIP_NETHERITE = BuiltInRegistries.SOUND_EVENT.wrapAsHolder(register("item.armor.equip_netherite"));
    public static SoundEvent CHEST_CLOSE = register("block.chest.close");
    public static SoundEvent CHEST_OPEN = register("block.chest.open");
    public static SoundEvent ITEM_PICKUP = register("entity.item.pickup");
    public static SoundEvent PLAYER_DEATH = register("entity.player.death");
    public static SoundEvent PLAYER_HURT = register("entity.player.hurt");
    public static SoundEvent SKELETON_SHOOT = register("entity.skeleton.shoot");
    public static SoundEvent VILLAGER_YES = register("entity.villager.yes");
    static SoundEvent register(String name) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }
}
