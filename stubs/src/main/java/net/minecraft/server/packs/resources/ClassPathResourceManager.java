// Stand-in for Minecraft's pack resource manager: one ResourceManager over every data/ tree on the class path.
package net.minecraft.server.packs.resources;
import net.minecraft.resources.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
public class ClassPathResourceManager implements ResourceManager {
    Map<ResourceLocation, Path> files = new TreeMap<>(Comparator.comparing(ResourceLocation::toString));
    public ClassPathResourceManager(String root) {
        try {
            for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(root))) {
                URI uri = url.toURI();
                if ("jar".equals(uri.getScheme())) try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException e) { }
                Path r = Path.of(uri);
                try (var w = Files.walk(r)) {
                    w.filter(Files::isRegularFile).forEach(f -> {
                        Path rel = r.relativize(f);
                        if (rel.getNameCount() > 1) try {
                            // A folder or file name that is not a valid location drops the file
                            // with no message, where vanilla logs it.
                            files.putIfAbsent(ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), rel.subpath(1, rel.getNameCount()).toString().replace('\\', '/')), f);
                        } catch (RuntimeException e) { }
                    });
                }
            }
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    public Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> r = new LinkedHashMap<>();
        files.forEach((id, f) -> { if (id.getPath().startsWith(path + "/") && filter.test(id)) r.put(id, new Resource(f)); });
        return r;
    }
}
