// Stand-in for NeoForge SPI's IModFileInfo: a mods.toml file.
package net.neoforged.neoforgespi.language;

import java.util.*;
import net.neoforged.neoforgespi.locating.*;

public interface IModFileInfo {
    List<IModInfo> getMods();
    IModFile getFile();
}
