// Stand-in for Minecraft's PackResources: the files of one pack.
package net.minecraft.server.packs;
import net.minecraft.server.packs.resources.*;
import java.io.*;
public interface PackResources { IoSupplier<InputStream> getRootResource(String... path); }
