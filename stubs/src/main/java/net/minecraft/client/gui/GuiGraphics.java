// Stand-in for Minecraft's GuiGraphics: draws nothing but keeps the text drawn on it.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
public class GuiGraphics {
    private final int width, height;
    public final List<Component> drawnText = new ArrayList<>();
    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }
    public int guiWidth() { return width; }
    public int guiHeight() { return height; }
    public void fill(int x1, int y1, int x2, int y2, int color) {}
    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {}
    /**
     * Only records the text; Minecraft's draws it centred at x.
     */
    public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawnText.add(text); }
}
