/*
 * Generates global loot modifiers that add enchanted books of the overloaded enchantment to a
 * fixed list of chest loot tables. start resolves the enchantment holder from the registry lookup.
 * For each table it writes three modifiers, one per level, each gated by a table-id condition and
 * its own random chance. createEnchantedBook builds the book stack that each modifier adds.
 */
package de.aldabex.puremashtweaks.datagen;

import de.aldabex.puremashtweaks.PureMashTweaks;
import de.aldabex.puremashtweaks.loot.AddItemModifier;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public class ModGlobalLootModifierProvider extends GlobalLootModifierProvider
{

    public ModGlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries)
    {
        super(output, registries, "puremashtweaks");
    }

    @Override
    protected void start()
    {
        HolderLookup.RegistryLookup<Enchantment> enchantmentRegistryLookup = registries.lookupOrThrow(Registries.ENCHANTMENT);
        // getOrThrow throws if PureMashTweaks.OVERLOADED has no entry in the enchantment lookup,
        // so generation fails rather than writing books without an enchantment.
        Holder.Reference<Enchantment> overloaded = enchantmentRegistryLookup.getOrThrow(PureMashTweaks.OVERLOADED);

        // Eight tables with three modifiers each give 24 modifiers. The last entry is a table in
        // this mod's own namespace.
        String[] chestTables = {
                "minecraft:chests/stronghold_library",
                "minecraft:chests/abandoned_mineshaft",
                "minecraft:chests/simple_dungeon",
                "minecraft:chests/ancient_city",
                "minecraft:chests/bastion_treasure",
                "minecraft:chests/end_city_treasure",
                "minecraft:chests/jungle_temple",
                "puremashtweaks:chests/players_house_enchanting"
        };

        // The three levels are separate modifiers with separate random rolls (0.08, 0.04, 0.02),
        // not one weighted pick. Each modifier also requires its table-id condition to match.
        for (String table : chestTables)
        {
            // Makes the id usable in a name: "minecraft:chests/simple_dungeon" becomes
            // "minecraft_chests_simple_dungeon", giving
            // "overloaded_lvl1_in_minecraft_chests_simple_dungeon". Each modifier name must stay
            // unique.
            String tableName = table.replace(":", "_").replace("/", "_");

            // 8 % Chance for Level 1
            add("overloaded_lvl1_in_" + tableName, new AddItemModifier(
                    new LootItemCondition[]{
                            LootTableIdCondition.builder(ResourceLocation.parse(table)).build(),
                            LootItemRandomChanceCondition.randomChance(0.08f).build()
                    },
                    createEnchantedBook(overloaded, 1)
            ));

            // 4 % Chance for Level 2
            add("overloaded_lvl2_in_" + tableName, new AddItemModifier(
                    new LootItemCondition[]{
                            LootTableIdCondition.builder(ResourceLocation.parse(table)).build(),
                            LootItemRandomChanceCondition.randomChance(0.04f).build()
                    },
                    createEnchantedBook(overloaded, 2)
            ));

            // 2 % Chance for Level 3
            add("overloaded_lvl3_in_" + tableName, new AddItemModifier(
                    new LootItemCondition[]{
                            LootTableIdCondition.builder(ResourceLocation.parse(table)).build(),
                            LootItemRandomChanceCondition.randomChance(0.02f).build()
                    },
                    createEnchantedBook(overloaded, 3)
            ));
        }
    }

    /**
     * Stores the enchantment in STORED_ENCHANTMENTS, the component an enchanted book carries, not
     * the component for active enchantments on gear. Because it starts from EMPTY, the book holds
     * only this one enchantment, at the given level.
     */
    private ItemStack createEnchantedBook(Holder.Reference<Enchantment> enchantment, int level)
    {
        ItemStack stack = new ItemStack(Items.ENCHANTED_BOOK);
        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        mutable.set(enchantment, level);
        stack.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());

        return stack;
    }

}
