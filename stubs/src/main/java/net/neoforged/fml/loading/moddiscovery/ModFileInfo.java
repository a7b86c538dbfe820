// Stand-in for FML's ModFileInfo: a mods.toml, its root and mods.
package net.neoforged.fml.loading.moddiscovery;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.neoforged.neoforgespi.language.*;
import net.neoforged.neoforgespi.locating.*;

public class ModFileInfo implements IModFileInfo {
    private final Path root;
    private final List<IModInfo> mods = new ArrayList<>();
    public ModFileInfo(Path root, List<String> toml) {
        this.root = root;
        for (String s : String.join("\n", toml).split("(?m)^\\s*\\[")) {
            String id = get(s, "modId"), name = get(s, "displayName");
            if (s.startsWith("[mods]]") && id != null) mods.add(new ModInfo(id, name != null ? name : id));
        }
    }
    private static String get(String s, String key) {
        // Reads only double-quoted one-line values; FML parses full TOML.
        Matcher m = Pattern.compile("(?m)^\\s*" + key + "\\s*=\\s*\"([^\"]*)\"").matcher(s);
        return m.find() ? m.group(1) : null;
    }
    public List<IModInfo> getMods() { return mods; }
    public IModFile getFile() { return parts -> root.resolve(String.join("/", parts)); }
}
