// Stand-in for Minecraft's Language: English from every assets/*/lang/en_us.json on the class path.
package net.minecraft.locale;
import com.google.gson.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
public class Language {
    private static Language instance;
    private final Map<String, String> map = new HashMap<>();
    /**
     * This loads every namespace's en_us.json; Minecraft's default instance reads only its own
     * English file until resources load.
     */
    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
            try {
                for (URL u : Collections.list(Language.class.getClassLoader().getResources("assets"))) {
                    URI uri = u.toURI();
                    try (FileSystem fs = open(uri); DirectoryStream<Path> dirs = Files.newDirectoryStream(Path.of(uri))) {
                        for (Path ns : dirs) {
                            Path f = ns.resolve("lang/en_us.json");
                            if (Files.exists(f)) JsonParser.parseString(Files.readString(f)).getAsJsonObject().entrySet().forEach(e -> instance.map.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                }
            } catch (Exception e) { throw new IllegalStateException("Cannot read the translations", e); }
        }
        return instance;
    }
    private static FileSystem open(URI uri) {
        try { return FileSystems.newFileSystem(uri, Map.of()); } catch (Exception e) { return null; }
    }
    public String getOrDefault(String key, String fallback) { return map.getOrDefault(key, fallback); }
    public boolean has(String key) { return map.containsKey(key); }
}
