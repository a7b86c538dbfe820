// Stand-in for Minecraft's ServerPlayer: game mode, teleport, received messages.
package net.minecraft.server.level;
import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    private MinecraftServer server;
    private List<Component> received = new ArrayList<>();
    private int menuId;
    public ServerPlayer(MinecraftServer s, ServerLevel l, GameProfile g) {
        super(l, l.getSharedSpawnPos(), 0, g);
        server = s;
        if (s != null) gameMode.changeGameModeForPlayer(s.getDefaultGameType());
    }
    public MinecraftServer getServer() { return server; }
    private final PlayerAdvancements advancements = new PlayerAdvancements(this);
    public PlayerAdvancements getAdvancements() { return advancements; }
    public void tick() { gameMode.tick(); super.tick(); }
    public boolean setGameMode(GameType t) {
        if (!gameMode.changeGameModeForPlayer(t)) return false;
        onUpdateAbilities();
        return true;
    }
    public boolean isSpectator() { return gameMode.getGameModeForPlayer() == GameType.SPECTATOR; }
    public boolean isCreative() { return gameMode.getGameModeForPlayer() == GameType.CREATIVE; }
    /**
     * Every player gets level 4 here, whereas Minecraft takes the level from the server's operator
     * list.
     */
    protected int getPermissionLevel() { return 4; }
    public OptionalInt openMenu(MenuProvider p) {
        if (p == null) return OptionalInt.empty();
        closeContainer();
        menuId = menuId % 100 + 1;
        containerMenu = p.createMenu(menuId, getInventory(), this);
        return containerMenu == null ? OptionalInt.empty() : OptionalInt.of(menuId);
    }
    public void teleportTo(ServerLevel l, double x, double y, double z, float yRot, float xRot) {
        if (l != level()) {
            level().removeEntity(this);
            setLevel(l);
            l.addFreshEntity(this);
        }
        moveTo(x, y, z, yRot, xRot);
    }
    public void sendSystemMessage(Component m) { sendSystemMessage(m, false); }
    /**
     * The message is only recorded here, whereas Minecraft sends it to the client and shows
     * overlay messages on the action bar.
     */
    public void sendSystemMessage(Component m, boolean overlay) { received.add(m); }
    public void displayClientMessage(Component m, boolean a) { sendSystemMessage(m, a); }
    public List<Component> receivedMessages() { return received; }
}
