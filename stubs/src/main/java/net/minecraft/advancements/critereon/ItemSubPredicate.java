// Stand-in for Minecraft's ItemSubPredicate: an item sub-check.
package net.minecraft.advancements.critereon;
public interface ItemSubPredicate {
    record Type<T extends ItemSubPredicate>(String name) { }
}
