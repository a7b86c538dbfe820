// Stand-in for NeoForge's IEnergyStorage: an FE buffer.
package net.neoforged.neoforge.energy;

public interface IEnergyStorage {
    int receiveEnergy(int amount, boolean simulate);
    int extractEnergy(int amount, boolean simulate);
    int getEnergyStored();
    int getMaxEnergyStored();
    boolean canExtract();
    boolean canReceive();
}
