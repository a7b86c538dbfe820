// Stand-in for Minecraft's SyncedDataHolder: told when one of its synched values changes.
package net.minecraft.network.syncher;
public interface SyncedDataHolder {
    default void onSyncedDataUpdated(EntityDataAccessor<?> a) {}
}
