// Stand-in for Minecraft's LocalPlayer: the client's own player.
package net.minecraft.client.player;
import com.mojang.authlib.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, GameProfile profile) { super(level, BlockPos.ZERO, 0, profile); }
    /**
     * Fixed false; Minecraft's reads the game mode.
     */
    public boolean isSpectator() { return false; }
    public boolean isCreative() { return false; }
}
