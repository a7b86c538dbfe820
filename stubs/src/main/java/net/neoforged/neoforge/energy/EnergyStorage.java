// Stand-in for NeoForge's EnergyStorage: a plain capacity-limited IEnergyStorage.
package net.neoforged.neoforge.energy;

public class EnergyStorage implements IEnergyStorage {
    protected int energy, capacity;

    public EnergyStorage(int capacity) { this.capacity = capacity; }

    public int receiveEnergy(int amount, boolean simulate) {
        int n = Math.max(0, Math.min(capacity - energy, amount));
        if (!simulate) energy += n;
        return n;
    }

    public int extractEnergy(int amount, boolean simulate) {
        int n = Math.max(0, Math.min(energy, amount));
        if (!simulate) energy -= n;
        return n;
    }

    public int getEnergyStored() { return energy; }
    public int getMaxEnergyStored() { return capacity; }
    /**
     * Always true in this stub; NeoForge returns whether its per-call extract limit is above zero,
     * so an EnergyStorage of capacity 0 there answers false.
     */
    public boolean canExtract() { return true; }
    public boolean canReceive() { return true; }
}
