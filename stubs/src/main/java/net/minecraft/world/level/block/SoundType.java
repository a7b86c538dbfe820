// Stand-in for Minecraft's SoundType: a block's sound group, kept as a named constant.
package net.minecraft.world.level.block;
public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone"), WOOD = new SoundType("wood"), METAL = new SoundType("metal"),
            DEEPSLATE = new SoundType("deepslate"), NETHERITE_BLOCK = new SoundType("netherite_block"), ANCIENT_DEBRIS = new SoundType("ancient_debris");
}
