// Stand-in for Minecraft's ProfilerFiller: profiler (ignored).
package net.minecraft.util.profiling;
public interface ProfilerFiller {}
