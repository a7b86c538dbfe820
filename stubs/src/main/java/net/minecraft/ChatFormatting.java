// Stand-in for Minecraft's ChatFormatting: the legacy colours (with RGB) and formats used here.
package net.minecraft;
public enum ChatFormatting {
    DARK_PURPLE(0xAA00AA), GOLD(0xFFAA00), GRAY(0xAAAAAA), DARK_GRAY(0x555555), BLUE(0x5555FF), AQUA(0x55FFFF), RED(0xFF5555),
    YELLOW(0xFFFF55), ITALIC(null);
    private final Integer color;
    ChatFormatting(Integer color) { this.color = color; }
    public boolean isColor() { return color != null; }
    public Integer getColor() { return color; }
}
