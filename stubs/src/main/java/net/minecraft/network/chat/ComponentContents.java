// Stand-in for Minecraft's ComponentContents: a component's own content.
package net.minecraft.network.chat;
public interface ComponentContents {}
