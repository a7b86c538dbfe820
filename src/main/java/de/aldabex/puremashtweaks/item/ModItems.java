/*
 * Declares the mod's items on one DeferredRegister and keeps each one as a DeferredItem handle,
 * covering materials, tools, armor, block items and singularities. The fixed fields register in
 * text order. A static block then adds one singularity per entry of
 * CustomSingularityManager.CUSTOM_SINGULARITIES, so that data must be loaded before this class
 * initialises. Later, registerSingularityIngredients pairs each singularity item with an
 * ingredient supplier in SingularityIngredientRegistry by calling get() on the handles.
 * Ingredients from other mods go through byId, which delays each id lookup until its supplier is
 * called.
 */
package de.aldabex.puremashtweaks.item;

import de.aldabex.puremashtweaks.GetArmorName;
import de.aldabex.puremashtweaks.RainbowGetItemName;
import de.aldabex.puremashtweaks.api.CustomSingularityManager;
import de.aldabex.puremashtweaks.block.ModBlocks;
import de.aldabex.puremashtweaks.component.ModSounds;
import de.aldabex.puremashtweaks.util.GetName;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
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
public class ModItems {
    /**
     * Static fields initialise in text order, so this register must stay above every
     * ITEMS.register call below; moved lower, ITEMS would still be null when they run. The
     * namespace gives ids such as puremashtweaks:puremash_core.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("puremashtweaks");
    /**
     * Same object as ModBlocks.BLOCKS, not a second register. Nothing in this class registers on
     * it, and the block items below take their blocks straight from ModBlocks fields.
     */
    public static final DeferredRegister.Blocks BLOCKS = ModBlocks.BLOCKS;

    /**
     * Also serves as the icon of the main creative tab. Worlds save the id string, not the field
     * name, and models and lang files are keyed on it too.
     */
    public static final DeferredItem<RainbowGetItemName> PUREMASH_CORE = ITEMS.register("puremash_core",
            () -> new RainbowGetItemName(new Item.Properties().rarity(Rarity.EPIC)));

    /**
     * Its id contains "singularity", but the singularity tab lists only singularities whose
     * ingredient is loaded, and it has none, so no tab lists it. It is the first frame of that
     * tab's icon cycle.
     */
    public static final DeferredItem<GetName> RAINBOW_SINGULARITY = ITEMS.register("rainbow_singularity",
            () -> new GetName(new Item.Properties().rarity(Rarity.EPIC).stacksTo(64)));


    /**
     * Every item of the moldelonian chain sets stacksTo(64), which is already the Item.Properties
     * default, so removing it changes nothing. Rarity is the only setting that varies between
     * them.
     */
    public static final DeferredItem<Item> RAW_MOLDELONIAN = ITEMS.register("raw_moldelonian",
            () -> new Item(new Item.Properties()
                    .stacksTo(64)
                    .rarity(Rarity.RARE)));
    public static final DeferredItem<Item> MOLDELONIAN_PELLET = ITEMS.register("moldelonian_pellet",
            () -> new Item(new Item.Properties()
                    .stacksTo(64)
                    .rarity(Rarity.RARE)));
    /**
     * UNCOMMON, one step below the RARE of the plain pellet and the rest of the chain.
     */
    public static final DeferredItem<Item> ENRICHED_MOLDELONIAN_PELLET = ITEMS.register("enriched_moldelonian_pellet",
            () -> new Item(new Item.Properties()
                    .stacksTo(64)
                    .rarity(Rarity.UNCOMMON)));
    public static final DeferredItem<Item> MOLDELONIAN_INGOT = ITEMS.register("moldelonian_ingot",
            () -> new Item(new Item.Properties()
                    .stacksTo(64)
                    .rarity(Rarity.RARE)));
    /**
     * Same settings as the ingot; only the id separates the two here.
     */
    public static final DeferredItem<Item> MOLDELONIAN_NUGGET = ITEMS.register("moldelonian_nugget",
            () -> new Item(new Item.Properties()
                    .stacksTo(64)
                    .rarity(Rarity.RARE)));

    /**
     * EPIC, the same rarity as the two cores, but it is a plain Item rather than
     * RainbowGetItemName.
     */
    public static final DeferredItem<Item> MOLDELONIAN_SMITHING_TEMPLATE = ITEMS.register("moldelonian_smithing_template",
            () -> new Item(new Item.Properties()
                    .stacksTo(64)
                    .rarity(Rarity.EPIC)));
    /**
     * Uses the same RainbowGetItemName class and EPIC properties as PUREMASH_CORE. Neither sets a
     * stack size, so both take the default of 64.
     */
    public static final DeferredItem<RainbowGetItemName> MOLDELONIAN_CORE = ITEMS.register("moldelonian_core",
            () -> new RainbowGetItemName(new Item.Properties().rarity(Rarity.EPIC)));

    /**
     * The synthorium materials set no stack size and so stack to the default 64, the same as the
     * moldelonian items that set it explicitly.
     */
    public static final DeferredItem<Item> SYNTHORIUM_SCRAP = ITEMS.register("synthorium_scrap",
            () -> new Item(new Item.Properties().rarity(Rarity.RARE)));
    public static final DeferredItem<Item> SYNTHORIUM_INGOT = ITEMS.register("synthorium_ingot",
            () -> new Item(new Item.Properties().rarity(Rarity.RARE)));
    public static final DeferredItem<Item> SYNTHORIUM_NUGGET = ITEMS.register("synthorium_nugget",
            () -> new Item(new Item.Properties().rarity(Rarity.RARE)));
    public static final DeferredItem<Item> SYNTHORIUM_ROD = ITEMS.register("synthorium_rod",
            () -> new Item(new Item.Properties().rarity(Rarity.RARE)));
    public static final DeferredItem<Item> SYNTHORIUM_DUST = ITEMS.register("synthorium_dust",
            () -> new Item(new Item.Properties().rarity(Rarity.RARE)));

    /**
     * Holds one recorded synthesis grid in the RECIPE_CARD_DATA component, so one per stack.
     */
    public static final DeferredItem<Item> MEMORY_CARD = ITEMS.register("memory_card",
            () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)));

    /**
     * jukeboxPlaying makes the item playable in a jukebox with the song
     * ModSounds.BEYOND_THE_FINAL_STAGE_SONG. stacksTo(1) matches vanilla music discs.
     */
    public static final DeferredItem<Item> MUSIC_DISC_BEYOND_THE_FINAL_STAGE = ITEMS.register("music_disc_beyond_the_final_stage",
            () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE).jukeboxPlaying(ModSounds.BEYOND_THE_FINAL_STAGE_SONG)));

    //block items; the blocks themselves are in ModBlocks
    public static final DeferredItem<BlockItem> SYNTHESIS_TABLE_ITEM = ITEMS.registerSimpleBlockItem("synthesis_table", ModBlocks.SYNTHESIS_TABLE);
    /**
     * registerSimpleBlockItem builds a BlockItem with default properties from the block handle
     * under the given name. The block is fetched only when the item is built, which works because
     * the block registry fills before the item registry.
     */
    public static final DeferredItem<BlockItem> MOLDELONIAN_ORE_ITEM = ITEMS.registerSimpleBlockItem("moldelonian_ore", ModBlocks.MOLDELONIAN_ORE);
    public static final DeferredItem<BlockItem> DEEPSLATE_MOLDELONIAN_ORE_ITEM = ITEMS.registerSimpleBlockItem("deepslate_moldelonian_ore", ModBlocks.DEEPSLATE_MOLDELONIAN_ORE);
    public static final DeferredItem<BlockItem> SYNTHORIUM_DEBRIS_ITEM = ITEMS.registerSimpleBlockItem("synthorium_debris", ModBlocks.SYNTHORIUM_DEBRIS);
    public static final DeferredItem<BlockItem> SYNTHORIUM_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("synthorium_block", ModBlocks.SYNTHORIUM_BLOCK);
    public static final DeferredItem<BlockItem> MOLDELONIAN_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("moldelonian_block", ModBlocks.MOLDELONIAN_BLOCK);
    /**
     * The id puremash_core_block is separate from the puremash_core item, so the two have distinct
     * models and translations.
     */
    public static final DeferredItem<BlockItem> PUREMASH_CORE_BLOCK_ITEM = ITEMS.registerSimpleBlockItem("puremash_core_block", ModBlocks.PUREMASH_CORE_BLOCK);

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

    //synthorium tools; same attribute arguments as the moldelonian ones above
    public static final DeferredItem<DescriptiveRainbowSwordItem> SYNTHORIUM_SWORD = ITEMS.register("synthorium_sword",
            () -> new DescriptiveRainbowSwordItem(ModTiers.SYNTHORIUM,
                    new Item.Properties().attributes(SwordItem.createAttributes(ModTiers.SYNTHORIUM,3,-2.4f))));

    /**
     * There is no rainbow pickaxe class, so this is a plain PickaxeItem like MOLDELONIAN_PICKAXE.
     */
    public static final DeferredItem<PickaxeItem> SYNTHORIUM_PICKAXE = ITEMS.register("synthorium_pickaxe",
            () -> new PickaxeItem(ModTiers.SYNTHORIUM,
                    new Item.Properties().attributes(PickaxeItem.createAttributes(ModTiers.SYNTHORIUM,1,-2.8f))));

    /**
     * Apart from the item class, only the tier differs from MOLDELONIAN_SHOVEL. Any gap in damage,
     * mining speed or durability between the two therefore comes from ModTiers.SYNTHORIUM, while
     * the speed stays at 4 - 3.0 = 1.0.
     */
    public static final DeferredItem<DescriptiveRainbowShovelItem> SYNTHORIUM_SHOVEL = ITEMS.register("synthorium_shovel",
            () -> new DescriptiveRainbowShovelItem(ModTiers.SYNTHORIUM,
                    new Item.Properties().attributes(ShovelItem.createAttributes(ModTiers.SYNTHORIUM,1.5f,-3.0f))));

    /**
     * Writing B for the tier's attack damage bonus, damage is 1 + 6 + B, against 1 + 3 + B for the
     * synthorium sword. The axe hits hardest and swings slowest.
     */
    public static final DeferredItem<DescriptiveRainbowAxeItem> SYNTHORIUM_AXE = ITEMS.register("synthorium_axe",
            () -> new DescriptiveRainbowAxeItem(ModTiers.SYNTHORIUM,
                    new Item.Properties().attributes(AxeItem.createAttributes(ModTiers.SYNTHORIUM,6.0f,-3.2f))));

    /**
     * Typed as DescriptiveRainbowHoeItem, so callers reach subclass members without a cast, unlike
     * the singularity fields, which are typed Item.
     */
    public static final DeferredItem<DescriptiveRainbowHoeItem> SYNTHORIUM_HOE = ITEMS.register("synthorium_hoe",
            () -> new DescriptiveRainbowHoeItem(ModTiers.SYNTHORIUM,
                    new Item.Properties().attributes(HoeItem.createAttributes(ModTiers.SYNTHORIUM,-4.0f,0.0f))));

    /**
     * The id says multi_tool, but the class is the same PaxelItem as MOLDELONIAN_PAXEL. It mines
     * at the tier's speed on pickaxe, axe and shovel blocks and at 1.0 elsewhere.
     */
    public static final DeferredItem<PaxelItem> SYNTHORIUM_MULTI_TOOL = ITEMS.register("synthorium_multi_tool",
            () -> new PaxelItem(ModTiers.SYNTHORIUM,
                    new Item.Properties().attributes(PickaxeItem.createAttributes(ModTiers.SYNTHORIUM, 4.0f,-2.4f))));

    //synthorium armor; the ids must contain "synthorium" for the Overloaded full set in ArmorEvents
    public static final DeferredItem<CustomArmorItem> SYNTHORIUM_HELMET = ITEMS.register("synthorium_helmet",
            () -> new GetArmorName(ModArmorMaterials.SYNTHORIUM, ArmorItem.Type.HELMET,
                    new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(40))));
    /**
     * getDurability(40) gives 16 × 40 = 640 uses, against 35200 for the moldelonian chestplate;
     * the synthorium helmet gets 11 × 40 = 440.
     */
    public static final DeferredItem<CustomArmorItem> SYNTHORIUM_CHESTPLATE = ITEMS.register("synthorium_chestplate",
            () -> new GetArmorName(ModArmorMaterials.SYNTHORIUM, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(40))));
    /**
     * Leggings: 15 × 40 = 600 uses.
     */
    public static final DeferredItem<CustomArmorItem> SYNTHORIUM_LEGGINGS = ITEMS.register("synthorium_leggings",
            () -> new GetArmorName(ModArmorMaterials.SYNTHORIUM, ArmorItem.Type.LEGGINGS,
                    new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(40))));
    /**
     * Boots: 13 × 40 = 520 uses.
     */
    public static final DeferredItem<CustomArmorItem> SYNTHORIUM_BOOTS = ITEMS.register("synthorium_boots",
            () -> new GetArmorName(ModArmorMaterials.SYNTHORIUM, ArmorItem.Type.BOOTS,
                    new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(40))));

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

    /**
     * Gets its ingredient, advanced_ae:quantum_alloy, only when registerSingularityIngredients
     * runs, not at construction as the custom singularities do.
     */
    public static final DeferredItem<Item> QUANTUM_ALLOY_SINGULARITY =
            ITEMS.register("quantum_alloy_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF7B2FBE, 0xFF9966CC));
    
    /**
     * Has no call in registerSingularityIngredients, so SingularityIngredientRegistry never gets
     * an ingredient for it. The same holds for nugget of experience, copycat, certus quartz, blaze
     * cube, cardboard, dark matter and red matter.
     */
    public static final DeferredItem<Item> BEDROCK_INFUSED_OBSIDIAN_SINGULARITY =
            ITEMS.register("bedrock_infused_obsidian_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF1C1C1C, 0xFF4A4A4A));
    
    /**
     * No ingredient registration either; giving it one means adding a line to
     * registerSingularityIngredients.
     */
    public static final DeferredItem<Item> NUGGET_OF_EXPERIENCE_SINGULARITY =
            ITEMS.register("nugget_of_experience_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF80FF00, 0xFFB2FF66));
    
    /**
     * No ingredient registration.
     */
    public static final DeferredItem<Item> COPYCAT_SINGULARITY =
            ITEMS.register("copycat_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF444444, 0xFF888888));
    
    /**
     * No ingredient registration.
     */
    public static final DeferredItem<Item> CERTUS_QUARTZ_SINGULARITY =
            ITEMS.register("certus_quartz_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF5B97BC, 0xFF86C5E5));
    
    /**
     * No ingredient registration.
     */
    public static final DeferredItem<Item> BLAZE_CUBE_SINGULARITY =
            ITEMS.register("blaze_cube_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFFFFD700, 0xFFFFF299));
    
    /**
     * Inferium through supremium each map to their own ingot in the mysticalagriculture namespace,
     * while insanium uses mysticalagradditions. Insanium can therefore be air even when the other
     * four resolve.
     */
    public static final DeferredItem<Item> INFERIUM_SINGULARITY =
            ITEMS.register("inferium_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF546A00, 0xFF80A000));
    
    public static final DeferredItem<Item> PRUDENTIUM_SINGULARITY =
            ITEMS.register("prudentium_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF006622, 0xFF00A336));
    
    /**
     * Its first int, 0xFFB24700, equals MAGMA_CREAM_SINGULARITY's; the second ints differ.
     */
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
    
    /**
     * The four prediction singularities use four separate hostilenetworks ids, so each one
     * resolves or falls back to air on its own.
     */
    public static final DeferredItem<Item> OVERWORLD_PREDICTION_SINGULARITY =
            ITEMS.register("overworld_prediction_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF006400, 0xFF38B238));
    
    /**
     * Its first int, 0xFFCC0000, is shared with RED_MATTER_SINGULARITY.
     */
    public static final DeferredItem<Item> NETHER_PREDICTION_SINGULARITY =
            ITEMS.register("nether_prediction_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFFCC0000, 0xFFFF4D4D));
    
    public static final DeferredItem<Item> END_PREDICTION_SINGULARITY =
            ITEMS.register("end_prediction_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF4B0082, 0xFF6A0DAD));
    
    public static final DeferredItem<Item> TWILIGHT_PREDICTION_SINGULARITY =
            ITEMS.register("twilight_prediction_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF7A4BB5, 0xFFA066FF));
    
    /**
     * No ingredient registration.
     */
    public static final DeferredItem<Item> CARDBOARD_SINGULARITY =
            ITEMS.register("cardboard_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF6F4E37, 0xFF967353));
    
    /**
     * Its first int, 0xFFB27845, equals the second int of DEORUM_SINGULARITY.
     */
    public static final DeferredItem<Item> PRECISION_MECHANISM_SINGULARITY =
            ITEMS.register("precision_mechanism_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFFB27845, 0xFFEAC673));
    
    public static final DeferredItem<Item> VIBRATION_SINGULARITY =
            ITEMS.register("vibration_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFFB85C6B, 0xFFFFA3B1));
    
    /**
     * Ingredient avaritia:crystal_matrix_ingot, in the same namespace as NEUTRONIUM_SINGULARITY's
     * ingredient.
     */
    public static final DeferredItem<Item> CRYSTAL_MATRIX_SINGULARITY =
            ITEMS.register("crystal_matrix_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF3F7A9A, 0xFFBFEFFF));
    
    /**
     * No stacksTo here, so the stack size stays at the Item.Properties default.
     */
    public static final DeferredItem<Item> MOLDELONIAN_SINGULARITY =
            ITEMS.register("moldelonian_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON), 0xFF00BFC2, 0xFF00FBFF));

    /**
     * Its ingredient is the SYNTHORIUM_INGOT handle itself, which resolves to this mod's own item.
     * Unlike the byId ingredients, it does not depend on another mod being loaded.
     */
    public static final DeferredItem<Item> SYNTHORIUM_SINGULARITY =
            ITEMS.register("synthorium_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF6A1B9A, 0xFFE040FB));
    
    /**
     * Its ingredient is vanilla Items.SCULK, which exists in every game.
     */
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
    
    /**
     * No ingredient registration, like RED_MATTER_SINGULARITY below.
     */
    public static final DeferredItem<Item> DARK_MATTER_SINGULARITY =
            ITEMS.register("dark_matter_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF12001A, 0xFF5E0080));
    
    /**
     * No ingredient registration; its first int is shared with NETHER_PREDICTION_SINGULARITY.
     */
    public static final DeferredItem<Item> RED_MATTER_SINGULARITY =
            ITEMS.register("red_matter_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFFCC0000, 0xFFFF3030));
    
    /**
     * Separate from BEDROCK_INFUSED_OBSIDIAN_SINGULARITY; only this one is given an ingredient,
     * vanilla bedrock.
     */
    public static final DeferredItem<Item> BEDROCK_SINGULARITY =
            ITEMS.register("bedrock_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF1A1A1A, 0xFF525252));
    
    /**
     * All four netherite singularities resolve their ingots through byId in the advancednetherite
     * namespace.
     */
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
    
    /**
     * The id is neutronium_singularity but the ingredient id is avaritia:neutron_ingot. The names
     * need not match, because registerSingularityIngredients makes each pairing explicitly.
     */
    public static final DeferredItem<Item> NEUTRONIUM_SINGULARITY =
            ITEMS.register("neutronium_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFF0A0A0A, 0xFF2D2D2D));
    
    /**
     * Last fixed registration. The static block below runs after every field initialiser above, so
     * custom singularities always register after this one.
     */
    public static final DeferredItem<Item> NETHER_STAR_SINGULARITY =
            ITEMS.register("nether_star_singularity",
                    () -> new ColorSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64), 0xFFB0FBFF, 0xFFE6FFFF));

    /**
     * One item per entry of the custom singularity JSON, in the same order, so an index into this
     * list is also an index into CustomSingularityManager.CUSTOM_SINGULARITIES. The id is the JSON
     * id plus "_singularity".
     */
    public static final List<DeferredItem<Item>> CUSTOM_SINGULARITY_ITEMS = new ArrayList<>();

    static {
        // Runs once at class initialisation, so only entries already in CUSTOM_SINGULARITIES at
        // that moment get an item. A JSON id equal to a fixed prefix, such as brass, would repeat
        // the name brass_singularity, which DeferredRegister rejects as a duplicate.
        for (CustomSingularityManager.CustomSingularityData data : CustomSingularityManager.CUSTOM_SINGULARITIES) {
            // The loop variable is a fresh, effectively final binding on each pass, so each
            // supplier keeps its own data entry. byId(data.ingredient()) only builds a supplier
            // here, so the ingredient item need not be registered yet.
            CUSTOM_SINGULARITY_ITEMS.add(ITEMS.register(data.id() + "_singularity",
                    () -> new CustomAddonSingularityItem(new Item.Properties().rarity(Rarity.UNCOMMON).stacksTo(64),
                            data.color(), byId(data.ingredient()))));
        }
    }

    /**
     * Fills SingularityIngredientRegistry; run after the item registry is filled. The ids are the
     * ones the recipe providers use for each material, or the vanilla item of that name; the
     * others get none. Ingredients of absent mods resolve to air, which hides their singularity in
     * the creative tab.
     */
    public static void registerSingularityIngredients() {
        // Each get() returns the built item, so every handle must already be bound. Each
        // singularity is paired with a supplier rather than an item, and the byId suppliers look
        // their id up again each time they are called.
        SingularityIngredientRegistry.register(BRASS_SINGULARITY.get(), byId("create:brass_ingot"));
        SingularityIngredientRegistry.register(DEORUM_SINGULARITY.get(), byId("forbidden_arcanus:deorum_ingot"));
        SingularityIngredientRegistry.register(QUANTUM_ALLOY_SINGULARITY.get(), byId("advanced_ae:quantum_alloy"));
        SingularityIngredientRegistry.register(INFERIUM_SINGULARITY.get(), byId("mysticalagriculture:inferium_ingot"));
        SingularityIngredientRegistry.register(PRUDENTIUM_SINGULARITY.get(), byId("mysticalagriculture:prudentium_ingot"));
        SingularityIngredientRegistry.register(TERTIUM_SINGULARITY.get(), byId("mysticalagriculture:tertium_ingot"));
        SingularityIngredientRegistry.register(IMPERIUM_SINGULARITY.get(), byId("mysticalagriculture:imperium_ingot"));
        SingularityIngredientRegistry.register(SUPREMIUM_SINGULARITY.get(), byId("mysticalagriculture:supremium_ingot"));
        SingularityIngredientRegistry.register(INSANIUM_SINGULARITY.get(), byId("mysticalagradditions:insanium_ingot"));
        SingularityIngredientRegistry.register(OVERWORLD_PREDICTION_SINGULARITY.get(), byId("hostilenetworks:overworld_prediction"));
        SingularityIngredientRegistry.register(NETHER_PREDICTION_SINGULARITY.get(), byId("hostilenetworks:nether_prediction"));
        SingularityIngredientRegistry.register(END_PREDICTION_SINGULARITY.get(), byId("hostilenetworks:end_prediction"));
        SingularityIngredientRegistry.register(TWILIGHT_PREDICTION_SINGULARITY.get(), byId("hostilenetworks:twilight_prediction"));
        SingularityIngredientRegistry.register(PRECISION_MECHANISM_SINGULARITY.get(), byId("create:precision_mechanism"));
        // The vibration ingredient lives in create_things_and_misc, a different namespace from the
        // create id used for PRECISION_MECHANISM_SINGULARITY, so the two resolve independently.
        SingularityIngredientRegistry.register(VIBRATION_SINGULARITY.get(), byId("create_things_and_misc:vibration_mechanism"));
        SingularityIngredientRegistry.register(CRYSTAL_MATRIX_SINGULARITY.get(), byId("avaritia:crystal_matrix_ingot"));
        // A DeferredItem is itself a Supplier<Item>, so the handle goes in directly, with no byId
        // and no lambda.
        SingularityIngredientRegistry.register(MOLDELONIAN_SINGULARITY.get(), MOLDELONIAN_INGOT);
        SingularityIngredientRegistry.register(SYNTHORIUM_SINGULARITY.get(), SYNTHORIUM_INGOT);
        // Vanilla items are static fields, so a lambda returning one is enough and no registry
        // lookup is involved.
        SingularityIngredientRegistry.register(SCULK_SINGULARITY.get(), () -> Items.SCULK);
        SingularityIngredientRegistry.register(MAGMA_CREAM_SINGULARITY.get(), () -> Items.MAGMA_CREAM);
        SingularityIngredientRegistry.register(BEDROCK_SINGULARITY.get(), () -> Items.BEDROCK);
        SingularityIngredientRegistry.register(NETHERITE_IRON_SINGULARITY.get(), byId("advancednetherite:netherite_iron_ingot"));
        SingularityIngredientRegistry.register(NETHERITE_GOLD_SINGULARITY.get(), byId("advancednetherite:netherite_gold_ingot"));
        SingularityIngredientRegistry.register(NETHERITE_EMERALD_SINGULARITY.get(), byId("advancednetherite:netherite_emerald_ingot"));
        SingularityIngredientRegistry.register(NETHERITE_DIAMOND_SINGULARITY.get(), byId("advancednetherite:netherite_diamond_ingot"));
        SingularityIngredientRegistry.register(NEUTRONIUM_SINGULARITY.get(), byId("avaritia:neutron_ingot"));
        SingularityIngredientRegistry.register(NETHER_STAR_SINGULARITY.get(), () -> Items.NETHER_STAR);

        // Index i walks both lists in step. This holds because the static block added one item per
        // data entry, in the same order. Bounding the loop by CUSTOM_SINGULARITY_ITEMS.size()
        // means data entries added after class initialisation are skipped instead of overrunning
        // the item list. With three entries, i runs 0, 1, 2, and item 0 pairs with data entry 0.
        for (int i = 0; i < CUSTOM_SINGULARITY_ITEMS.size(); i++) {
            // The ingredient goes through a new byId supplier, separate from the one handed to the
            // CustomAddonSingularityItem constructor, though both read the same id string.
            SingularityIngredientRegistry.register(CUSTOM_SINGULARITY_ITEMS.get(i).get(),
                    byId(CustomSingularityManager.CUSTOM_SINGULARITIES.get(i).ingredient()));
        }
    }

    /**
     * Looks the id up on every call; an unknown or malformed id gives air.
     */
    private static Supplier<Item> byId(String id) {
        // Returns a lambda instead of an item, so nothing is resolved when byId is called during
        // static initialisation, before other mods' items exist.
        return () -> {
            // A null id skips parsing, and tryParse returns null for a malformed string such as
            // one containing spaces or upper-case letters. Both cases end in air on the next line.
            ResourceLocation location = id == null ? null : ResourceLocation.tryParse(id);
            // BuiltInRegistries.ITEM is a defaulted registry, so a well-formed id for an absent
            // item, such as create:brass_ingot without that mod, also returns air rather than
            // null.
            return location == null ? Items.AIR : BuiltInRegistries.ITEM.get(location);
        };
    }
}
