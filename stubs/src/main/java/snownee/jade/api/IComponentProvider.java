// Stand-in for Jade's IComponentProvider: adds tooltip lines for an accessor.
package snownee.jade.api;
import snownee.jade.api.config.*;
public interface IComponentProvider<T> extends IJadeProvider {
    void appendTooltip(ITooltip tooltip, T accessor, IPluginConfig config);
}
