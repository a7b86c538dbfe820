// Stand-in for Minecraft's ClientLevel: the client's copy of a level.
package net.minecraft.client.multiplayer;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension, RegistryAccess access) { super(dimension, access, true); }
    /**
     * Server's manager; Minecraft's client level has its own.
     */
    public RecipeManager getRecipeManager() { return Minecraft.getInstance().getSingleplayerServer().getRecipeManager(); }
}
