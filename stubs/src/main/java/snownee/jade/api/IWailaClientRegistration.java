// Stand-in for Jade's IWailaClientRegistration: registers providers per block class.
package snownee.jade.api;
import net.minecraft.world.level.block.*;
public interface IWailaClientRegistration {
    void registerBlockComponent(IComponentProvider<BlockAccessor> provider, Class<? extends Block> blockClass);
}
