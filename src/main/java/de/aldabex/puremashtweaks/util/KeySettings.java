package de.aldabex.puremashtweaks.util;

/**
 * Client display toggles. isHudVisible decides whether the Overloaded HUD is drawn.
 */
public class KeySettings {
    public static boolean isHudVisible = true;
}
