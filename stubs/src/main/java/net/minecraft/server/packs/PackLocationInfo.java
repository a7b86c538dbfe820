// Stand-in for Minecraft's PackLocationInfo: a pack's id, title, source and known-pack info.
package net.minecraft.server.packs;
import net.minecraft.network.chat.*;
import net.minecraft.server.packs.repository.*;
import java.util.*;
public record PackLocationInfo(String id, Component title, PackSource source, Optional<KnownPack> knownPackInfo) { }
