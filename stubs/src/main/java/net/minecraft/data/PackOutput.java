// Stand-in for Minecraft's PackOutput: output paths.
package net.minecraft.data;
import java.nio.file.*;
import net.minecraft.resources.*;
public class PackOutput {
    Path root;
    public PackOutput(Path outputFolder) { root = outputFolder; }
    public Path getOutputFolder() { return root; }
    public Path getOutputFolder(Target target) { return root.resolve(target == Target.DATA_PACK ? "data" : "assets"); }
    public PathProvider createPathProvider(Target target, String kind) { return new PathProvider(getOutputFolder(target), kind); }
    /**
     * There is no REPORTS target here; Minecraft also has one, which resolves to reports.
     */
    public enum Target { DATA_PACK, RESOURCE_PACK }
    public record PathProvider(Path root, String kind) {
        public Path json(ResourceLocation id) { return root.resolve(id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json"); }
    }
}
