// Stand-in for Minecraft's VillagerProfession: a registered profession.
package net.minecraft.world.entity.npc;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public record VillagerProfession(String name) {
    public static final VillagerProfession NONE = reg("none"), LIBRARIAN = reg("librarian");
    private static VillagerProfession reg(String n) {
        return Registry.register(BuiltInRegistries.VILLAGER_PROFESSION, ResourceLocation.withDefaultNamespace(n), new VillagerProfession(n));
    }
    public String toString() { return name; }
}
