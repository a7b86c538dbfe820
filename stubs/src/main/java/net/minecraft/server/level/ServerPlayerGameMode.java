// Stand-in for Minecraft's ServerPlayerGameMode: game mode sets abilities.
package net.minecraft.server.level;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class ServerPlayerGameMode {
    protected ServerPlayer player;
    private GameType mode = GameType.SURVIVAL;
    public ServerPlayerGameMode(ServerPlayer p) { player = p; }
    public GameType getGameModeForPlayer() { return mode; }
    public boolean changeGameModeForPlayer(GameType t) {
        if (t == mode) return false;
        mode = t;
        Abilities a = player.getAbilities();
        boolean c = t == GameType.CREATIVE, s = t == GameType.SPECTATOR;
        a.mayfly = a.invulnerable = c || s;
        a.instabuild = c;
        a.flying = s || c && a.flying;
        a.mayBuild = t != GameType.ADVENTURE && !s;
        return true;
    }
}
