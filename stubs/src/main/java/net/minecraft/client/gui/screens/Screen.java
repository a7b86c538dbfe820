// Stand-in for Minecraft's Screen: a screen holding its widgets; the shift-key state, set by a caller as there is no keyboard.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.network.chat.*;
public abstract class Screen {
    private static boolean shiftDown;
    public int width, height;
    private final List<GuiEventListener> children = new ArrayList<>();
    protected Screen(Component title) { }
    public static boolean hasShiftDown() { return shiftDown; }
    public static void setShiftDown(boolean down) { shiftDown = down; }
    public final void init(Minecraft minecraft, int width, int height) {
        this.width = width;
        this.height = height;
        children.clear();
        init();
    }
    protected void init() {}
    protected <T extends GuiEventListener> T addRenderableWidget(T widget) {
        children.add(widget);
        return widget;
    }
    public List<GuiEventListener> children() { return children; }
}
