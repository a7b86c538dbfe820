// Stand-in for Jade's WailaClientRegistration: loads @WailaPlugin plugins and builds the lines for a looked-at block.
package snownee.jade.impl;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.fml.*;
import snownee.jade.api.*;
public class WailaClientRegistration implements IWailaClientRegistration {
    public static final WailaClientRegistration INSTANCE = new WailaClientRegistration();
    final Map<IComponentProvider<BlockAccessor>, Class<? extends Block>> blocks = new LinkedHashMap<>();
    public static void load() throws ReflectiveOperationException {
        for (Class<?> c : ModList.get().getAnnotated(WailaPlugin.class)) ((IWailaPlugin) c.getConstructor().newInstance()).registerClient(INSTANCE);
    }
    public void registerBlockComponent(IComponentProvider<BlockAccessor> p, Class<? extends Block> c) { blocks.put(p, c); }
    public List<Component> tooltip(BlockEntity be) {
        List<Component> lines = new ArrayList<>();
        // Every option reads as enabled here, whereas Jade passes the player's own plugin
        // settings.
        blocks.forEach((p, c) -> { if (c.isInstance(be.getBlockState().getBlock())) p.appendTooltip(lines::add, () -> be, k -> true); });
        return lines;
    }
}
