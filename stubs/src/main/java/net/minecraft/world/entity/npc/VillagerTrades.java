// Stand-in for Minecraft's VillagerTrades: trade table and ItemListing.
package net.minecraft.world.entity.npc;
import it.unimi.dsi.fastutil.ints.*;
import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.trading.*;
public class VillagerTrades {
    /**
     * Empty here, while Minecraft's table holds the vanilla trades.
     */
    public static final Map<VillagerProfession, Int2ObjectMap<ItemListing[]>> TRADES = new HashMap<>();
    public interface ItemListing { MerchantOffer getOffer(Entity t, RandomSource r); }
}
