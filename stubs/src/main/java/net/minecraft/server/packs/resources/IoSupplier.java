// Stand-in for Minecraft's IoSupplier: opens something that may throw IOException.
package net.minecraft.server.packs.resources;
import java.io.*;
public interface IoSupplier<T> { T get() throws IOException; }
