// Stand-in for Jade's IJadeProvider: a provider's unique id.
package snownee.jade.api;
import net.minecraft.resources.*;
public interface IJadeProvider {
    ResourceLocation getUid();
}
