// Stand-in for Minecraft's DataGenerator: runs data providers.
package net.minecraft.data;
import java.nio.file.*;
import java.util.*;
public class DataGenerator {
    PackOutput out;
    Map<String, DataProvider> run = new LinkedHashMap<>();
    Set<String> names = new HashSet<>();
    public DataGenerator(Path outputFolder) { out = new PackOutput(outputFolder); }
    public PackOutput getPackOutput() { return out; }
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        String n = provider.getName();
        if (!names.add(n)) throw new IllegalStateException("Duplicate provider: " + n);
        if (run) this.run.put(n, provider);
        return provider;
    }
    /**
     * Uses NO_CACHE, so unlike Minecraft no hash cache skips unchanged files or removes stale
     * ones.
     */
    public void run() { run.values().forEach(p -> p.run(CachedOutput.NO_CACHE).join()); }
}
