// Stand-in for Minecraft's ResourceManager: lists data files by folder.
package net.minecraft.server.packs.resources;
import net.minecraft.resources.*;
import java.util.*;
import java.util.function.*;
public interface ResourceManager { Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter); }
