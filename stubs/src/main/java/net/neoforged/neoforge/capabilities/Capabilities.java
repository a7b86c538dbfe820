// Stand-in for NeoForge's Capabilities: the capability tokens the project queries.
package net.neoforged.neoforge.capabilities;

public final class Capabilities {
    public static final class EnergyStorage {
        public static final ItemCapability<net.neoforged.neoforge.energy.IEnergyStorage, Void> ITEM = new ItemCapability<>();
    }
}
