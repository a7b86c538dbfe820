// Stand-in for Minecraft's Marker: an invisible data entity.
package net.minecraft.world.entity;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.level.*;
public class Marker extends Entity {
    public Marker(EntityType<?> t, Level l) { super(t, l); }
    public void tick() { }
    protected void defineSynchedData(SynchedEntityData.Builder b) { }
    /**
     * Minecraft's Marker reads its data tag here.
     */
    protected void readAdditionalSaveData(CompoundTag t) { }
    protected void addAdditionalSaveData(CompoundTag t) { }
}
