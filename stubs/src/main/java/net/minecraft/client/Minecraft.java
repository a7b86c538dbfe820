// Stand-in for Minecraft's Minecraft: the client singleton; its tick posts the client tick event.
package net.minecraft.client;
import net.minecraft.client.color.block.*;
import net.minecraft.client.color.item.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.server.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer player;
    public ClientLevel level;
    public final Font font = new Font();
    private final ItemColors itemColors = new ItemColors();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private MinecraftServer server;
    public static Minecraft getInstance() { return INSTANCE; }
    public ItemRenderer getItemRenderer() { return itemRenderer; }
    public ItemColors getItemColors() { return itemColors; }
    public BlockColors getBlockColors() { return new BlockColors(); }
    public ModelManager getModelManager() { return new ModelManager(); }
    public MinecraftServer getSingleplayerServer() { return server; }
    public void setSingleplayerServer(MinecraftServer server) { this.server = server; }
    /**
     * Only posts the post-tick event; Minecraft's tick also posts ClientTickEvent.Pre and advances
     * input, screen and level.
     */
    public void tick() { NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }
}
