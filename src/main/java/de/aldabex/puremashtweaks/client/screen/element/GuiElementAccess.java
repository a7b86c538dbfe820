/*
 * Exposes a GUI element's screen rectangle so other code can read its area.
 */
package de.aldabex.puremashtweaks.client.screen.element;

import net.minecraft.client.renderer.Rect2i;

public interface GuiElementAccess {
    Rect2i getElementArea();
}
