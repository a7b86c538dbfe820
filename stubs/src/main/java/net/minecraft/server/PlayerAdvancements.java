// Stand-in for Minecraft's PlayerAdvancements: criteria a player has; completing an advancement posts AdvancementEarnEvent.
package net.minecraft.server;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
public class PlayerAdvancements {
    final ServerPlayer player;
    final Set<String> got = new HashSet<>();
    public PlayerAdvancements(ServerPlayer p) { player = p; }
    public boolean award(AdvancementHolder a, String criterion) {
        boolean was = isDone(a);
        // Progress lives only in memory; Minecraft also saves it, grants rewards and announces
        // completion.
        if (!a.value().criteria().containsKey(criterion) || !got.add(a.id() + " " + criterion)) return false;
        if (!was && isDone(a)) NeoForge.EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(player, a));
        return true;
    }
    boolean isDone(AdvancementHolder a) { return a.value().requirements().requirements().stream().allMatch(g -> g.stream().anyMatch(c -> got.contains(a.id() + " " + c))); }
}
