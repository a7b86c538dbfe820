// Stand-in for Minecraft's CachedOutput: file writer.
package net.minecraft.data;
import com.google.common.hash.*;
import java.io.*;
import java.nio.file.*;
public interface CachedOutput {
    CachedOutput NO_CACHE = (path, data, hash) -> Files.write(Files.createDirectories(path.getParent()).resolve(path.getFileName()), data);
    void writeIfNeeded(Path path, byte[] data, HashCode hashCode) throws IOException;
}
