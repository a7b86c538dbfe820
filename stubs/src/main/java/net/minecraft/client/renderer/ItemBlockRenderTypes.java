// Stand-in for Minecraft's ItemBlockRenderTypes: picks the render type of an item stack.
package net.minecraft.client.renderer;
import net.minecraft.world.item.*;
public class ItemBlockRenderTypes {
    public static RenderType getRenderType(ItemStack stack, boolean fabulous) { return new RenderType(); }
}
