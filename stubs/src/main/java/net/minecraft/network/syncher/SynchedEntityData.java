// Stand-in for Minecraft's SynchedEntityData: per-entity values; changes are told to the entity.
package net.minecraft.network.syncher;
import java.util.*;
public class SynchedEntityData {
    private static int nextId;
    private final Builder b;
    SynchedEntityData(Builder b) { this.b = b; }
    /**
     * One global counter here; Minecraft numbers ids per entity class hierarchy.
     */
    public static synchronized <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> c, EntityDataSerializer<T> s) { return new EntityDataAccessor<>(nextId++, s); }
    public <T> T get(EntityDataAccessor<T> a) {
        if (!b.values.containsKey(a.id())) throw new IllegalArgumentException("Unknown data id " + a.id() + " for " + b.entity);
        return (T) b.values.get(a.id());
    }
    public <T> void set(EntityDataAccessor<T> a, T v) {
        if (!Objects.equals(get(a), v)) {
            b.values.put(a.id(), v);
            b.entity.onSyncedDataUpdated(a);
        }
    }
    public static class Builder {
        final SyncedDataHolder entity;
        final Map<Integer, Object> values = new HashMap<>();
        public Builder(SyncedDataHolder entity) { this.entity = entity; }
        public <T> Builder define(EntityDataAccessor<T> a, T v) { values.put(a.id(), v); return this; }
        public SynchedEntityData build() { return new SynchedEntityData(this); }
    }
}
