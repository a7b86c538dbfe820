// Stand-in for Minecraft's SimpleJsonResourceReloadListener: reads data/<ns>/<dir>/**/*.json into a map by id.
package net.minecraft.server.packs.resources;
import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.util.profiling.*;
import java.io.*;
import java.util.*;
public abstract class SimpleJsonResourceReloadListener extends SimplePreparableReloadListener<Map<ResourceLocation, JsonElement>> {
    Gson gson;
    String dir;
    public SimpleJsonResourceReloadListener(Gson gson, String dir) { this.gson = gson; this.dir = dir; }
    protected Map<ResourceLocation, JsonElement> prepare(ResourceManager m, ProfilerFiller p) {
        Map<ResourceLocation, JsonElement> r = new HashMap<>();
        scanDirectory(m, dir, gson, r);
        return r;
    }
    public static void scanDirectory(ResourceManager m, String dir, Gson gson, Map<ResourceLocation, JsonElement> out) {
        m.listResources(dir, id -> id.getPath().endsWith(".json")).forEach((f, res) -> {
            String p = f.getPath();
            try (Reader in = res.openAsReader()) {
                out.putIfAbsent(ResourceLocation.fromNamespaceAndPath(f.getNamespace(), p.substring(dir.length() + 1, p.length() - 5)), gson.fromJson(in, JsonElement.class));
            } catch (Exception e) { System.err.println("Couldn't parse data file " + f + ": " + e); }
        });
    }
}
