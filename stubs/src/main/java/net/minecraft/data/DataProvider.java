// Stand-in for Minecraft's DataProvider: a generator step.
package net.minecraft.data;
import com.google.common.hash.*;
import com.google.gson.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.concurrent.*;
public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);
    String getName();
    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        try {
            // Keys keep insertion order here, whereas Minecraft sorts them with its key
            // comparator.
            byte[] b = (new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n").getBytes(StandardCharsets.UTF_8);
            output.writeIfNeeded(path, b, Hashing.sha256().hashBytes(b));
            return CompletableFuture.completedFuture(null);
        } catch (Exception e) { return CompletableFuture.failedFuture(e); }
    }
    static void save(CachedOutput output, Object json, Path path) { saveStable(output, PlainJson.encode(json), path).join(); }
}
