/*
 * Entry point that NeoForge builds once at load. Its constructor attaches the deferred registers
 * to the mod event bus and subscribes handlers on both the mod bus and the game bus. Client-only
 * handlers are added only on a client dist. The game-bus handlers block item use while the player
 * crouches and looks up, and add a librarian trade that sells books carrying the OVERLOADED
 * enchantment. Client resource packs bundled in the mod file are registered as built-in packs. The
 * data-generation handler builds datapack registry entries first, and the lookup those entries
 * produce feeds the providers that refer to them.
 */
package de.aldabex.puremashtweaks;

import com.mojang.logging.LogUtils;

import de.aldabex.puremashtweaks.block.ModBlockEntities;
import de.aldabex.puremashtweaks.block.ModBlocks;
import de.aldabex.puremashtweaks.client.ModItemModelProperties;
import de.aldabex.puremashtweaks.client.model.SingularityModelProvider;
import de.aldabex.puremashtweaks.client.model.loader.HaloModelLoader;
import de.aldabex.puremashtweaks.client.render.PureMashEngineerRender;
import de.aldabex.puremashtweaks.command.CreativeLock;
import de.aldabex.puremashtweaks.command.ModCommands;
import de.aldabex.puremashtweaks.command.ModEvents;
import de.aldabex.puremashtweaks.component.ModDataComponents;
import de.aldabex.puremashtweaks.component.ModSounds;
import de.aldabex.puremashtweaks.datagen.CreateMechanicalCrafterRecipes;
import de.aldabex.puremashtweaks.datagen.EnchantmentBookModelProvider;
import de.aldabex.puremashtweaks.datagen.ModAddonSingularityRecipeProvider;
import de.aldabex.puremashtweaks.datagen.ModAdvancementProvider;
import de.aldabex.puremashtweaks.datagen.ModBiomeModifierProvider;
import de.aldabex.puremashtweaks.datagen.ModBiomeModifiers;
import de.aldabex.puremashtweaks.datagen.ModBlockStateProvider;
import de.aldabex.puremashtweaks.datagen.ModBlockTagProvider;
import de.aldabex.puremashtweaks.datagen.ModEnchantmentTagProvider;
import de.aldabex.puremashtweaks.datagen.ModEnchantments;
import de.aldabex.puremashtweaks.datagen.ModGlobalLootModifierProvider;
import de.aldabex.puremashtweaks.datagen.ModItemModelProvider;
import de.aldabex.puremashtweaks.datagen.ModItemTagProvider;
import de.aldabex.puremashtweaks.datagen.ModLootTableProvider;
import de.aldabex.puremashtweaks.datagen.ModRecipeProvider;
import de.aldabex.puremashtweaks.datagen.ModSingularityRecipeProvider;
import de.aldabex.puremashtweaks.datagen.SingularityTagProvider;
import de.aldabex.puremashtweaks.datagen.StructureFilesProvider;
import de.aldabex.puremashtweaks.entity.ModEntities;
import de.aldabex.puremashtweaks.entity.StructureSpawnHandler;
import de.aldabex.puremashtweaks.init.registry.ModConditions;
import de.aldabex.puremashtweaks.init.registry.ModIngredients;
import de.aldabex.puremashtweaks.init.registry.ModRecipeSerializers;
import de.aldabex.puremashtweaks.init.registry.ModRecipeTypes;
import de.aldabex.puremashtweaks.item.ModArmorMaterials;
import de.aldabex.puremashtweaks.item.ModItemCreativeTabs;
import de.aldabex.puremashtweaks.item.ModItems;
import de.aldabex.puremashtweaks.loot.ModLootModifiers;
import de.aldabex.puremashtweaks.menu.ModMenus;
import de.aldabex.puremashtweaks.place.Placer;
import de.aldabex.puremashtweaks.util.ModpackChecker;
import de.aldabex.puremashtweaks.worldgen.ModOreGeneration;

import java.nio.file.Path;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.slf4j.Logger;

@Mod(PureMashTweaks.MODID)
public class PureMashTweaks {
    /**
     * Same value as Const.MOD_ID; registerBuiltinPack and gatherData spell the literal out, so
     * changing the id means changing those strings too.
     */
    public static final String MODID = "puremashtweaks";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Only a key; onVillagerTrades resolves it against the live enchantment registry each time a
     * trade is rolled.
     */
    public static final ResourceKey<Enchantment> OVERLOADED =
            ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.fromNamespaceAndPath(MODID, "overloaded"));

    public PureMashTweaks(IEventBus modEventBus) {
        // Only logs; every registration below still runs whichever of the two checks fails.
        if (!ModpackChecker.hasAvaritia() || !ModpackChecker.hasCreate()) {
            LOGGER.warn("[PureMash Tweaks] Enabled Vanilla FallBack for PureMash Tweaks.");
        }

        // Each register must be attached here, during construction, so its entries are created
        // when the mod bus fires the registry events.
        ModItems.ITEMS.register(modEventBus);
        // Runs right away during construction, before any setup event.
        Placer.copyKubeJSScripts();
        ModDataComponents.register(modEventBus);
        ModSounds.register(modEventBus);
        ModItemCreativeTabs.register(modEventBus);
        ModBlockEntities.register(modEventBus);

        ModLootModifiers.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModArmorMaterials.ARMOR_MATERIALS.register(modEventBus);

        ModEntities.register(modEventBus);
        // Goes on the game bus, not the mod bus, because level ticks are gameplay events.
        NeoForge.EVENT_BUS.addListener(StructureSpawnHandler::onLevelTick);

        ModConditions.register(modEventBus);
        ModRecipeSerializers.SERIALIZERS.register(modEventBus);
        ModRecipeTypes.RECIPES.register(modEventBus);
        ModIngredients.INGREDIENT.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);

        // Lifecycle and data events are fired on the mod bus, so these handlers have to be added
        // to modEventBus.
        modEventBus.addListener(this::gatherData);
        modEventBus.addListener(this::addPackFinders);
        modEventBus.addListener(this::onCommonSetup);

        // These handlers refer to client-only classes, so they are added only when running on a
        // client and never on a dedicated server.
        if (FMLEnvironment.dist.isClient()) {
            modEventBus.addListener(this::onClientSetup);
            modEventBus.addListener(this::onRegisterRenderers);
            modEventBus.addListener(this::registerGeometryLoaders);
        }

        // Registering a class subscribes its static @SubscribeEvent methods.
        NeoForge.EVENT_BUS.register(CreativeLock.class);
        NeoForge.EVENT_BUS.addListener(ModCommands::register);
        NeoForge.EVENT_BUS.register(ModEvents.class);

        NeoForge.EVENT_BUS.addListener(this::onVillagerTrades);
        // Registered by method reference; the annotation on onPlayerInteract plays no part in this
        // subscription.
        NeoForge.EVENT_BUS.addListener(PureMashTweaks::onPlayerInteract);


    }

    private void onCommonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the call until after the parallel setup phase, so it runs on the main
        // thread.
        event.enqueueWork(ModItems::registerSingularityIngredients);
    }

    @net.neoforged.bus.api.SubscribeEvent
    public static void onPlayerInteract(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();

        // Check if player is crouching and looking up
        if (player.isCrouching() && player.getXRot() < -80) {
            if (event.getLevel().isClientSide) {
                player.displayClientMessage(Component.literal("The sky purifies your gear...")
                        .withStyle(ChatFormatting.AQUA), true);
            } else {
                // A null player in playSound sends the sound to every nearby player, including the
                // one who used the item.
                event.getLevel().playSound(null, player.blockPosition(), SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
            // Cancelling on both sides stops the item's normal use on each.
            event.setCanceled(true); // prevent default behavior
        }
    }

    private void onClientSetup(final FMLClientSetupEvent event) {
        event.enqueueWork(ModItemModelProperties::addCustomItemProperties);

        // Adds the item property puremashtweaks:filled to the memory card, 1.0 when the stack has
        // RECIPE_CARD_DATA and 0.0 otherwise, so item model overrides can show a filled card.
        event.enqueueWork(() -> {
            net.minecraft.client.renderer.item.ItemProperties.register(
                    ModItems.MEMORY_CARD.get(),
                    ResourceLocation.fromNamespaceAndPath(Const.MOD_ID, "filled"),
                    (stack, level, entity, seed) -> stack.has(ModDataComponents.RECIPE_CARD_DATA.get()) ? 1.0F : 0.0F
            );
        });
    }

    private void onRegisterRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // Matches the engineer entity type to the renderer that draws it on the client.
        event.registerEntityRenderer(ModEntities.PUREMASH_ENGINEER.get(), PureMashEngineerRender::new);
    }


    public void addPackFinders(AddPackFindersEvent event) {
        // The event also fires for server data packs; only client resource packs are handled.
        if (event.getPackType() == PackType.CLIENT_RESOURCES) {
            registerBuiltinPack(event, "Smooth Font 1.21.1", "PackAuthorA");
            registerBuiltinPack(event, "Pretty X Smart Pipez Mekanism", "PackAuthorB Custom Cable Texture");
            registerBuiltinPack(event, "Low On Fire", "PackAuthorC Low On Fire");
            registerBuiltinPack(event, "SPEmotes Translations", "Emotes Translation");
            registerBuiltinPack(event, "Fancy Crops", "PackAuthorD Custom Crops Texture");
        }
    }

    /**
     * Looks up resourcepacks/<folderName> in this mod's file; the pack id is puremashtweaks_
     * followed by the folder name, and displayName is what the pack list shows.
     */
    private void registerBuiltinPack(AddPackFindersEvent event, String folderName, String displayName) {
        Path resourcePath = ModList.get().getModFileById("puremashtweaks")
                .getFile()
                .findResource("resourcepacks/" + folderName);

        // In PackSelectionConfig(true, TOP, false) the pack is required, so it is always enabled,
        // starts at the top of the order, and can still be moved.
        Pack pack = Pack.readMetaAndCreate(
                new PackLocationInfo(
                        "puremashtweaks_" + folderName,
                        Component.literal(displayName),
                        PackSource.BUILT_IN,
                        Optional.empty()
                ),
                new PathPackResources.PathResourcesSupplier(resourcePath),
                PackType.CLIENT_RESOURCES,
                new PackSelectionConfig(true, Pack.Position.TOP, false)
        );

        // readMetaAndCreate returns null when the pack's metadata can't be read; that pack is then
        // left out with no error.
        if (pack != null) {
            event.addRepositorySource(infoConsumer -> infoConsumer.accept(pack));
        }
    }

    public void onVillagerTrades(VillagerTradesEvent event) {
        if(event.getType() == VillagerProfession.LIBRARIAN) {
            // Trades are stored per villager level, and the new listing joins the level 4 list.
            List<VillagerTrades.ItemListing> trades = event.getTrades().get(4); // Level 4 trades
            // Called each time a librarian rolls this offer, so level and price are picked anew
            // for each villager.
            trades.add((entity, rand) -> {
                int roll = rand.nextInt(100);
                // roll is 0–99: 0–59 gives level 1 (60%), 60–89 gives level 2 (30%), 90–99 gives
                // level 3 (10%); a roll of 75 gives level 2 and a cost of 32 emeralds.
                int level = roll < 60 ? 1 : roll < 90 ? 2 : 3;
                int emeraldCost = 16 * level; // Scaled value: 16, 32, 48

                ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
                // Both lookups throw if the enchantment registry or the OVERLOADED entry is
                // missing in the current world.
                Registry<Enchantment> registry = entity.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
                Holder<Enchantment> overloadedHolder = registry.getHolderOrThrow(OVERLOADED);

                // Starting from EMPTY means the book stores only OVERLOADED at the rolled level.
                ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                mutable.set(overloadedHolder, level);
                // STORED_ENCHANTMENTS is the component an enchanted book uses for what it applies
                // in an anvil, unlike the enchantments worn on the item itself.
                book.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());

                // The buyer pays the emeralds plus one plain book; the offer allows 12 trades,
                // gives 30 villager experience and uses a 0.05 price multiplier.
                return new MerchantOffer(
                        new ItemCost(Items.EMERALD, emeraldCost),
                        Optional.of(new ItemCost(Items.BOOK)),
                        book,
                        12, // max uses
                        30, // experience
                        0.05f // price multiplier
                );
            });
        }
    }

    private void registerGeometryLoaders(ModelEvent.RegisterGeometryLoaders event) {
        // Binds HaloModelLoader.ID to its loader so model JSON that names this loader id is built
        // by it.
        event.register(HaloModelLoader.ID, HaloModelLoader.INSTANCE);
    }

    /**
     * Runs only in a data-generation run; each provider writes files only when the matching
     * includeServer or includeClient flag is set.
     */
    private void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // Each bootstrap fills one datapack registry, and their entries are written out as JSON.
        RegistrySetBuilder datapackBuilder = new RegistrySetBuilder()
                .add(Registries.ENCHANTMENT, ModEnchantments::bootstrap)
                .add(Registries.CONFIGURED_FEATURE, ModOreGeneration::bootstrap)
                .add(Registries.PLACED_FEATURE, ModOreGeneration::bootstrapPlaced)
                .add(NeoForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap)
                .add(Registries.TEMPLATE_POOL, StructureFilesProvider::bootstrapPools)
                .add(Registries.STRUCTURE, StructureFilesProvider::bootstrapStructures)
                .add(Registries.STRUCTURE_SET, StructureFilesProvider::bootstrapSets)
                ;

        // The namespace set limits output to entries under puremashtweaks.
        DatapackBuiltinEntriesProvider datapackProvider = new DatapackBuiltinEntriesProvider(packOutput, lookupProvider, datapackBuilder, Set.of("puremashtweaks"));
        generator.addProvider(event.includeServer(), datapackProvider);
        // This lookup holds the vanilla registries plus the entries built above; providers that
        // refer to the mod's own enchantments or features need it instead of lookupProvider.
        CompletableFuture<HolderLookup.Provider> lookupProviderWithDatapack = datapackProvider.getRegistryProvider();

        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new EnchantmentBookModelProvider(packOutput, existingFileHelper));

        // blockTags is kept in a variable so its contentsGetter can feed the two item-tag
        // providers below.
        ModBlockTagProvider blockTags = new ModBlockTagProvider(packOutput, lookupProvider, existingFileHelper);
        generator.addProvider(event.includeServer(), blockTags);
        generator.addProvider(event.includeServer(), new ModItemTagProvider(packOutput, lookupProvider, blockTags.contentsGetter(), existingFileHelper));
        generator.addProvider(event.includeServer(), new SingularityTagProvider(packOutput, lookupProvider, blockTags.contentsGetter(), existingFileHelper));
        generator.addProvider(event.includeServer(), new ModEnchantmentTagProvider(packOutput, lookupProviderWithDatapack, existingFileHelper));
        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput, lookupProvider));
        generator.addProvider(event.includeServer(), new ModAddonSingularityRecipeProvider(packOutput));
        generator.addProvider(event.includeClient(), new SingularityModelProvider(packOutput, existingFileHelper));

        // These recipe providers are added only when the matching check passes during the data
        // run.
        if (ModpackChecker.hasAvaritia()) {
            generator.addProvider(event.includeServer(), new ModSingularityRecipeProvider(packOutput));
        }
        if (ModpackChecker.hasCreate()) {
            generator.addProvider(event.includeServer(), new CreateMechanicalCrafterRecipes(packOutput, lookupProvider));
        }

        generator.addProvider(event.includeServer(), new ModLootTableProvider(packOutput, lookupProvider));
        // Given the datapack-aware lookup, like the enchantment tag and advancement providers.
        generator.addProvider(event.includeServer(), new ModGlobalLootModifierProvider(packOutput, lookupProviderWithDatapack));
        generator.addProvider(event.includeServer(), new ModAdvancementProvider(packOutput, lookupProviderWithDatapack, existingFileHelper));

        generator.addProvider(event.includeServer(), new ModBiomeModifierProvider(packOutput, lookupProvider));
    }

}
