// Stand-in for Minecraft's BlockStateProperties: the shared property constants used here.
package net.minecraft.world.level.block.state.properties;
public class BlockStateProperties {
    public static final EnumProperty<BedPart> BED_PART = EnumProperty.create("part", BedPart.class);
    public static final BooleanProperty OCCUPIED = BooleanProperty.create("occupied");
}
