// Stand-in for Minecraft's PathPackResources: a pack read from a folder.
package net.minecraft.server.packs;
import net.minecraft.server.packs.repository.*;
import java.nio.file.*;
public class PathPackResources {
    public record PathResourcesSupplier(Path content) implements Pack.ResourcesSupplier {
        public PackResources openPrimary(PackLocationInfo l) {
            return p -> { Path f = content.resolve(String.join("/", p)); return Files.isRegularFile(f) ? () -> Files.newInputStream(f) : null; };
        }
    }
}
