// Stand-in for Minecraft's EntityModel: the base of entity models (no geometry here).
package net.minecraft.client.model;
import net.minecraft.world.entity.*;
public abstract class EntityModel<T extends Entity> {}
