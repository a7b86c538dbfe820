// Stand-in for Minecraft's DiggerItem: a tool that mines the blocks of one tag at its tier's speed.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class DiggerItem extends TieredItem {
    protected final TagKey<Block> blocks;

    /**
     * No TOOL component is set here; Minecraft's DiggerItem puts its mining rules, built from the
     * tier and tag, in one.
     */
    public DiggerItem(Tier t, TagKey<Block> blocks, Properties p) {
        super(t, p);
        this.blocks = blocks;
    }

    public static ItemAttributeModifiers createAttributes(Tier t, float damage, float speed) {
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(ResourceLocation.withDefaultNamespace("base_attack_damage"), damage + t.getAttackDamageBonus(), AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED, new AttributeModifier(ResourceLocation.withDefaultNamespace("base_attack_speed"), speed, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .build();
    }

    public float getDestroySpeed(ItemStack s, BlockState state) { return state.is(blocks) ? getTier().getSpeed() : 1; }
    public boolean isCorrectToolForDrops(ItemStack s, BlockState state) { return state.is(blocks) && !state.is(getTier().getIncorrectBlocksForDrops()); }
}
