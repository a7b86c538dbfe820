// Stand-in for NeoForge SPI's IModFile: paths inside the mod.
package net.neoforged.neoforgespi.locating;

import java.nio.file.*;

public interface IModFile {
    Path findResource(String... pathName);
}
