package de.aldabex.puremashtweaks.item;

import de.aldabex.puremashtweaks.GetArmorName;
import de.aldabex.puremashtweaks.GetName;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds the mod's deferred item registrations. Each supplier runs only when this register fires
 * its registry event, so get() on any field here is valid only after that.
 */
public class ModItem {
    /**
     * Static fields initialise in text order, so this register must stay above every
     * ITEMS.register call below; moved lower, ITEMS would still be null when they run. The
     * namespace gives ids such as puremashtweaks:puremash_core.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("puremashtweaks");
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("puremashtweaks");

    /**
     * Also serves as the icon of the main creative tab. Worlds save the id string, not the field
     * name, and models and lang files are keyed on it too.
     */
    public static final DeferredItem<ItemWithDescription> PUREMASH_CORE = ITEMS.register("puremash_core",
            () -> new ItemWithDescription(new Item.Properties().rarity(Rarity.EPIC)));

    /**
     * Its id contains "singularity", so the singularity tab's path filter lists it. It is also the
     * first frame of that tab's icon cycle.
     */
    public static final DeferredItem<GetName> RAINBOW_SINGULARITY = ITEMS.register("rainbow_singularity",
            () -> new GetName(new Item.Properties().rarity(Rarity.EPIC).stacksTo(64)));


    public static final DeferredItem<Item> RAW_MOLDELONIAN = ITEMS.register("raw_moldelonian",
            () -> new Item(new Item.Properties()
                    .stacksTo(64)
                    .rarity(Rarity.RARE)));
    public static final DeferredItem<Item> MOLDELONIAN_PELLET = ITEMS.register("moldelonian_pellet",
            () -> new Item(new Item.Properties()
                    .stacksTo(64)
                    .rarity(Rarity.RARE)));
    public static final DeferredItem<Item> ENRICHED_MOLDELONIAN_PELLET = ITEMS.register("enriched_moldelonian_pellet",
            () -> new Item(new Item.Properties()
                    .stacksTo(64)
                    .rarity(Rarity.UNCOMMON)));
    public static final DeferredItem<Item> MOLDELONIAN_INGOT = ITEMS.register("moldelonian_ingot",
            () -> new Item(new Item.Properties()
                    .stacksTo(64)
                    .rarity(Rarity.RARE)));
    public static final DeferredItem<Item> MOLDELONIAN_NUGGET = ITEMS.register("moldelonian_nugget",
            () -> new Item(new Item.Properties()
                    .stacksTo(64)
                    .rarity(Rarity.RARE)));

    public static final DeferredItem<Item> MOLDELONIAN_SMITHING_TEMPLATE = ITEMS.register("moldelonian_smithing_template",
            () -> new Item(new Item.Properties()
                    .stacksTo(64)
                    .rarity(Rarity.EPIC)));

    //tools
    public static final DeferredItem<SwordItem> MOLDELONIAN_SWORD = ITEMS.register("moldelonian_sword",
            () -> new SwordItem(ModTiers.MOLDELONIAN,
                    new Item.Properties().attributes(SwordItem.createAttributes(ModTiers.MOLDELONIAN,3,-2.4f))));

    /**
     * createAttributes takes the tier, an attack damage added on top of the tier's bonus and the
     * base of 1, and a speed added to the base of 4. Here that is 4 - 2.8 = 1.2 attacks per
     * second; the sword above gets 4 - 2.4 = 1.6.
     */
    public static final DeferredItem<PickaxeItem> MOLDELONIAN_PICKAXE = ITEMS.register("moldelonian_pickaxe",
            () -> new PickaxeItem(ModTiers.MOLDELONIAN,
                    new Item.Properties().attributes(PickaxeItem.createAttributes(ModTiers.MOLDELONIAN,1,-2.8f))));

    /**
     * Speed 4 - 3.0 = 1.0 attacks per second.
     */
    public static final DeferredItem<ShovelItem> MOLDELONIAN_SHOVEL = ITEMS.register("moldelonian_shovel",
            () -> new ShovelItem(ModTiers.MOLDELONIAN,
                    new Item.Properties().attributes(ShovelItem.createAttributes(ModTiers.MOLDELONIAN,1.5f,-3.0f))));

    /**
     * Speed 4 - 3.2 = 0.8 attacks per second, the slowest tool here, paired with the highest
     * damage argument.
     */
    public static final DeferredItem<AxeItem> MOLDELONIAN_AXE = ITEMS.register("moldelonian_axe",
            () -> new AxeItem(ModTiers.MOLDELONIAN,
                    new Item.Properties().attributes(AxeItem.createAttributes(ModTiers.MOLDELONIAN,6.0f,-3.2f))));

    /**
     * Damage -4 cancels most of the tier's bonus. Speed 0 leaves the base of 4 attacks per second.
     */
    public static final DeferredItem<HoeItem> MOLDELONIAN_HOE = ITEMS.register("moldelonian_hoe",
            () -> new HoeItem(ModTiers.MOLDELONIAN,
                    new Item.Properties().attributes(HoeItem.createAttributes(ModTiers.MOLDELONIAN,-4.0f,0.0f))));

    /**
     * Built with pickaxe attributes, not axe or shovel ones. That gives damage argument 4 and
     * speed 4 - 2.4 = 1.6, the same speed as the sword.
     */
    public static final DeferredItem<PaxelItem> MOLDELONIAN_PAXEL = ITEMS.register("moldelonian_paxel",
            () -> new PaxelItem(ModTiers.MOLDELONIAN,
                    new Item.Properties().attributes(PickaxeItem.createAttributes(ModTiers.MOLDELONIAN, 4.0f,-2.4f))));
    //armor
    public static final DeferredItem<CustomArmorItem> MOLDELONIAN_HELMET = ITEMS.register("moldelonian_helmet",
            () -> new GetArmorName(ModArmorMaterials.MOLDELONIAN, ArmorItem.Type.HELMET,
                    new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(2200))));



    /**
     * The field type is CustomArmorItem while the supplier builds GetArmorName, which compiles
     * only because GetArmorName is assignable to CustomArmorItem. getDurability multiplies the
     * slot's vanilla base by 2200: helmet 11 × 2200 = 24200, chestplate 16 × 2200 = 35200.
     */
    public static final DeferredItem<CustomArmorItem> MOLDELONIAN_CHESTPLATE = ITEMS.register("moldelonian_chestplate",
            () -> new GetArmorName(ModArmorMaterials.MOLDELONIAN, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(2200))));

    /**
     * Leggings: 15 × 2200 = 33000 uses.
     */
    public static final DeferredItem<CustomArmorItem> MOLDELONIAN_LEGGINGS = ITEMS.register("moldelonian_leggings",
            () -> new GetArmorName(ModArmorMaterials.MOLDELONIAN, ArmorItem.Type.LEGGINGS,
                    new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(2200))));

    /**
     * Boots: 13 × 2200 = 28600 uses. All four pieces share the same 2200 multiplier.
     */
    public static final DeferredItem<CustomArmorItem> MOLDELONIAN_BOOTS = ITEMS.register("moldelonian_boots",
            () -> new GetArmorName(ModArmorMaterials.MOLDELONIAN, ArmorItem.Type.BOOTS,
                    new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(2200))));

    //normal singularities
    public static final DeferredItem<Item> BRASS_SINGULARITY =
            ITEMS.register("brass_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON), 0xFF9E7A2C, 0xFFF0D17E));

    /**
     * Every singularity field is typed Item, so a caller that needs ColorSingularityItem members
     * must cast. Each id has to contain "singularity" for the item to show in the singularity tab.
     * ICON_CYCLE in ModItemCreativeTabs is a separate list and needs its own entry. Brass above
     * omits stacksTo and keeps the Item.Properties default stack size.
     */
    public static final DeferredItem<Item> DEORUM_SINGULARITY =
            ITEMS.register("deorum_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF5E3A29, 0xFFB27845));

    public static final DeferredItem<Item> QUANTUM_ALLOY_SINGULARITY =
            ITEMS.register("quantum_alloy_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF7B2FBE, 0xFF9966CC));
    
    public static final DeferredItem<Item> BEDROCK_INFUSED_OBSIDIAN_SINGULARITY =
            ITEMS.register("bedrock_infused_obsidian_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF1C1C1C, 0xFF4A4A4A));
    
    public static final DeferredItem<Item> NUGGET_OF_EXPERIENCE_SINGULARITY =
            ITEMS.register("nugget_of_experience_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF80FF00, 0xFFB2FF66));
    
    public static final DeferredItem<Item> COPYCAT_SINGULARITY =
            ITEMS.register("copycat_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF444444, 0xFF888888));
    
    public static final DeferredItem<Item> CERTUS_QUARTZ_SINGULARITY =
            ITEMS.register("certus_quartz_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF5B97BC, 0xFF86C5E5));
    
    public static final DeferredItem<Item> BLAZE_CUBE_SINGULARITY =
            ITEMS.register("blaze_cube_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFFFFD700, 0xFFFFF299));
    
    public static final DeferredItem<Item> INFERIUM_SINGULARITY =
            ITEMS.register("inferium_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF546A00, 0xFF80A000));
    
    public static final DeferredItem<Item> PRUDENTIUM_SINGULARITY =
            ITEMS.register("prudentium_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF006622, 0xFF00A336));
    
    public static final DeferredItem<Item> TERTIUM_SINGULARITY =
            ITEMS.register("tertium_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFFB24700, 0xFFFF6600));
    
    public static final DeferredItem<Item> IMPERIUM_SINGULARITY =
            ITEMS.register("imperium_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF0055AA, 0xFF007DFB));
    
    public static final DeferredItem<Item> SUPREMIUM_SINGULARITY =
            ITEMS.register("supremium_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF8A0000, 0xFFD30000));
    
    public static final DeferredItem<Item> INSANIUM_SINGULARITY =
            ITEMS.register("insanium_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF4A0063, 0xFF730099));
    
    public static final DeferredItem<Item> OVERWORLD_PREDICTION_SINGULARITY =
            ITEMS.register("overworld_prediction_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF006400, 0xFF38B238));
    
    public static final DeferredItem<Item> NETHER_PREDICTION_SINGULARITY =
            ITEMS.register("nether_prediction_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFFCC0000, 0xFFFF4D4D));
    
    public static final DeferredItem<Item> END_PREDICTION_SINGULARITY =
            ITEMS.register("end_prediction_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF4B0082, 0xFF6A0DAD));
    
    public static final DeferredItem<Item> TWILIGHT_PREDICTION_SINGULARITY =
            ITEMS.register("twilight_prediction_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF7A4BB5, 0xFFA066FF));
    
    public static final DeferredItem<Item> CARDBOARD_SINGULARITY =
            ITEMS.register("cardboard_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF6F4E37, 0xFF967353));
    
    public static final DeferredItem<Item> PRECISION_MECHANISM_SINGULARITY =
            ITEMS.register("precision_mechanism_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFFB27845, 0xFFEAC673));
    
    public static final DeferredItem<Item> VIBRATION_SINGULARITY =
            ITEMS.register("vibration_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFFB85C6B, 0xFFFFA3B1));
    
    public static final DeferredItem<Item> CRYSTAL_MATRIX_SINGULARITY =
            ITEMS.register("crystal_matrix_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF3F7A9A, 0xFFBFEFFF));
    
    /**
     * No stacksTo here, so the stack size stays at the Item.Properties default.
     */
    public static final DeferredItem<Item> MOLDELONIAN_SINGULARITY =
            ITEMS.register("moldelonian_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON), 0xFF00BFC2, 0xFF00FBFF));
    
    public static final DeferredItem<Item> SCULK_SINGULARITY =
            ITEMS.register("sculk_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF000D1A, 0xFF002147));
    
    /**
     * Field name and id differ: the id is magma_singularity. Saved stacks, models and translations
     * follow the id, so changing the id orphans items already in worlds.
     */
    public static final DeferredItem<Item> MAGMA_CREAM_SINGULARITY =
            ITEMS.register("magma_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFFB24700, 0xFFFF8C00));
    
    public static final DeferredItem<Item> DARK_MATTER_SINGULARITY =
            ITEMS.register("dark_matter_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF12001A, 0xFF5E0080));
    
    public static final DeferredItem<Item> RED_MATTER_SINGULARITY =
            ITEMS.register("red_matter_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFFCC0000, 0xFFFF3030));
    
    public static final DeferredItem<Item> BEDROCK_SINGULARITY =
            ITEMS.register("bedrock_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF1A1A1A, 0xFF525252));
    
    public static final DeferredItem<Item> NETHERITE_IRON_SINGULARITY =
            ITEMS.register("netherite_iron_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF757575, 0xFFE0E0E0));
    
    public static final DeferredItem<Item> NETHERITE_GOLD_SINGULARITY =
            ITEMS.register("netherite_gold_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFFB8860B, 0xFFFFE119));
    
    public static final DeferredItem<Item> NETHERITE_EMERALD_SINGULARITY =
            ITEMS.register("netherite_emerald_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF178017, 0xFF50FF50));
    
    public static final DeferredItem<Item> NETHERITE_DIAMOND_SINGULARITY =
            ITEMS.register("netherite_diamond_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF2D95B5, 0xFF5CE1FF));
    
    public static final DeferredItem<Item> NEUTRONIUM_SINGULARITY =
            ITEMS.register("neutronium_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF0A0A0A, 0xFF2D2D2D));
    
    public static final DeferredItem<Item> NETHER_STAR_SINGULARITY =
            ITEMS.register("nether_star_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFFB0FBFF, 0xFFE6FFFF));
}
