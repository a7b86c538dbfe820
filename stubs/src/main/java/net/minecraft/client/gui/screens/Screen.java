// Stand-in for Minecraft's Screen: the shift-key state, set by a caller as there is no keyboard.
package net.minecraft.client.gui.screens;
public abstract class Screen {
    private static boolean shiftDown;
    public static boolean hasShiftDown() { return shiftDown; }
    public static void setShiftDown(boolean down) { shiftDown = down; }
}
