// Stand-in for Jade's IPluginConfig: per-option switches of Jade plugins.
package snownee.jade.api.config;
import net.minecraft.resources.*;
public interface IPluginConfig {
    boolean get(ResourceLocation key);
}
