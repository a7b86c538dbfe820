// Stand-in for FML's ModList: the mods (plus minecraft, neoforge) and their containers.
package net.neoforged.fml;

import java.lang.annotation.*;
import java.util.*;
import net.neoforged.fml.loading.*;
import net.neoforged.fml.loading.moddiscovery.*;
import net.neoforged.neoforgespi.language.*;

public class ModList {
    private static ModList instance;
    final List<ModContainer> containers = new ArrayList<>();
    final List<Class<?>> scanned = new ArrayList<>();
    private ModList() {
        LoadingModList.get().getModFiles().forEach(f -> f.getMods().forEach(m -> containers.add(new ModContainer(m))));
        for (var m : List.of(new ModInfo("minecraft", "Minecraft"), new ModInfo("neoforge", "NeoForge"))) containers.add(new ModContainer(m));
    }
    /**
     * Created lazily on first call; in FML the loader creates it.
     */
    public static synchronized ModList get() { return instance == null ? instance = new ModList() : instance; }
    public List<Class<?>> getAnnotated(Class<? extends Annotation> a) { return scanned.stream().filter(c -> c.isAnnotationPresent(a)).toList(); }
    public boolean isLoaded(String id) { return getModContainerById(id).isPresent(); }
    public IModFileInfo getModFileById(String id) { return LoadingModList.get().getModFileById(id); }
    public Optional<? extends ModContainer> getModContainerById(String id) {
        return containers.stream().filter(c -> c.getModId().equals(id)).findFirst();
    }
}
