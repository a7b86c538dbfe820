// Stand-in for Jade's ITooltip: the lines of a Jade tooltip.
package snownee.jade.api;
import net.minecraft.network.chat.*;
public interface ITooltip {
    void add(Component component);
}
