// Stand-in for FML's LoadingModList: the class path's mods.toml files.
package net.neoforged.fml.loading;

import java.nio.file.*;
import java.util.*;
import net.neoforged.fml.loading.moddiscovery.*;

public class LoadingModList {
    private static LoadingModList instance;
    private final List<ModFileInfo> files = new ArrayList<>();
    /**
     * Scans the class path for every neoforge.mods.toml itself, while FML fills this list from its
     * own mod discovery.
     */
    private LoadingModList() {
        try {
            for (var url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
                var uri = url.toURI();
                if (uri.getScheme().equals("jar")) try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException ignored) {
                }
                var toml = Path.of(uri);
                files.add(new ModFileInfo(toml.getParent().getParent(), Files.readAllLines(toml)));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
    public static synchronized LoadingModList get() { return instance == null ? instance = new LoadingModList() : instance; }
    public List<ModFileInfo> getModFiles() { return files; }
    public ModFileInfo getModFileById(String id) {
        return files.stream().filter(f -> f.getMods().stream().anyMatch(m -> m.getModId().equals(id))).findFirst().orElse(null);
    }
}
