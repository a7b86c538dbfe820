// Stand-in for Minecraft's CommandSourceStack: who runs a command, where, with which permission and feedback.
package net.minecraft.commands;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
import java.util.function.*;
public class CommandSourceStack {
    CommandSource src;
    Vec3 pos;
    ServerLevel level;
    MinecraftServer server;
    Entity entity;
    boolean silent;
    /**
     * rot, perm, name and display are dropped, so there is no permission level to check, unlike
     * Minecraft.
     */
    public CommandSourceStack(CommandSource src, Vec3 pos, Vec2 rot, ServerLevel level, int perm, String name, Component display, MinecraftServer server, Entity entity) {
        this.src = src; this.pos = pos; this.level = level; this.server = server; this.entity = entity;
    }
    public CommandSourceStack withSuppressedOutput() {
        CommandSourceStack s = new CommandSourceStack(src, pos, null, level, 0, null, null, server, entity);
        s.silent = true;
        return s;
    }
    public Vec3 getPosition() { return pos; }
    public ServerLevel getLevel() { return level; }
    public MinecraftServer getServer() { return server; }
    public Entity getEntity() { return entity; }
    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer p) return p;
        throw new CommandSyntaxException(null, () -> "A player is required to run this command here");
    }
    /**
     * The log flag is ignored, while Minecraft also broadcasts logged successes to operators.
     */
    public void sendSuccess(Supplier<Component> m, boolean log) { if (src.acceptsSuccess() && !silent) src.sendSystemMessage(m.get()); }
    public void sendFailure(Component m) { if (src.acceptsFailure() && !silent) src.sendSystemMessage(m); }
}
