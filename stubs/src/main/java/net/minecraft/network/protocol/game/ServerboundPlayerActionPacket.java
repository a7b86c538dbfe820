// Stand-in for Minecraft's ServerboundPlayerActionPacket: the block-breaking actions a client sends.
package net.minecraft.network.protocol.game;
public class ServerboundPlayerActionPacket {
    public enum Action { START_DESTROY_BLOCK, ABORT_DESTROY_BLOCK, STOP_DESTROY_BLOCK }
}
