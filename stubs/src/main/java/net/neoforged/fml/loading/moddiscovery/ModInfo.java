// Stand-in for FML's ModInfo: one [[mods]] entry.
package net.neoforged.fml.loading.moddiscovery;

import net.neoforged.neoforgespi.language.*;

public record ModInfo(String getModId, String getDisplayName) implements IModInfo {
}
