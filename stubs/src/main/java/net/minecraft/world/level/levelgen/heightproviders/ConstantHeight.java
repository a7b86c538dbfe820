// Stand-in for Minecraft's ConstantHeight: always the same anchor.
package net.minecraft.world.level.levelgen.heightproviders;
import net.minecraft.world.level.levelgen.*;
/**
 * Cannot sample a height, unlike Minecraft's ConstantHeight, which resolves its anchor to a y.
 */
public class ConstantHeight extends HeightProvider {
    String type = "minecraft:constant";
    VerticalAnchor value;
    public static ConstantHeight of(VerticalAnchor value) {
        ConstantHeight h = new ConstantHeight();
        h.value = value;
        return h;
    }
}
