// Stand-in for Minecraft's GuiEventListener: a screen element (no input events here).
package net.minecraft.client.gui.components.events;
public interface GuiEventListener {}
