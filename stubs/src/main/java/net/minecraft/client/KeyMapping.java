// Stand-in for Minecraft's KeyMapping: a key binding; the registered ones count the presses of their key until consumed.
package net.minecraft.client;
import java.util.*;
public class KeyMapping {
    public static final List<KeyMapping> REGISTERED = new ArrayList<>();
    private final int key;
    private int clicks;
    public KeyMapping(String name, int keyCode, String category) { key = keyCode; }
    public static void click(int keyCode) { for (KeyMapping m : REGISTERED) if (m.key == keyCode) m.clicks++; }
    public boolean consumeClick() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
