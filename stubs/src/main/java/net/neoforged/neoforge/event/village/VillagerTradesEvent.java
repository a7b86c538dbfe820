// Stand-in for NeoForge's VillagerTradesEvent: trades by level.
package net.neoforged.neoforge.event.village;

import it.unimi.dsi.fastutil.ints.*;
import java.util.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.npc.VillagerTrades.ItemListing;
import net.neoforged.bus.api.*;

public class VillagerTradesEvent extends Event {
    protected Int2ObjectMap<List<ItemListing>> trades;
    protected VillagerProfession type;
    public VillagerTradesEvent(Int2ObjectMap<List<ItemListing>> t, VillagerProfession p) {
        trades = t;
        type = p;
    }
    public Int2ObjectMap<List<ItemListing>> getTrades() { return trades; }
    public VillagerProfession getType() { return type; }
}
