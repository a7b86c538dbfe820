// Stand-in for Minecraft's DeltaTracker: frame timing handed to GUI layers.
package net.minecraft.client;
public interface DeltaTracker {
    DeltaTracker ZERO = b -> 0;
    float getGameTimeDeltaPartialTick(boolean runsNormally);
}
