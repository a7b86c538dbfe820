// Stand-in for FML's ModLoader: loads mods, starts the server, runs datagen.
package net.neoforged.fml;

import it.unimi.dsi.fastutil.ints.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import mezz.jei.library.startup.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.data.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.npc.VillagerTrades.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.loading.*;
import net.neoforged.fml.loading.moddiscovery.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.model.geometry.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.conditions.*;
import net.neoforged.neoforge.common.data.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.village.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;
import snownee.jade.impl.*;

public class ModLoader {
    static { System.getProperties().putIfAbsent("log4j2.statusLoggerLevel", "OFF"); }
    private static final List<ResourceKey<? extends Registry<?>>> FIRST = List.of(Registries.DATA_COMPONENT_TYPE, Registries.SOUND_EVENT,
            Registries.ATTRIBUTE, Registries.ARMOR_MATERIAL, Registries.MOB_EFFECT, Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM);
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> ATTRIBUTES = new LinkedHashMap<>();
    private static final Map<EntityType<?>, RegisterSpawnPlacementsEvent.MergedSpawnPredicate<?>> SPAWNS = new LinkedHashMap<>();
    private static final Map<PackType, List<RepositorySource>> PACKS = new LinkedHashMap<>();
    private static Map<VillagerProfession, Int2ObjectMap<ItemListing[]>> vanillaTrades;
    private static boolean loaded;
    public static synchronized void load(Path gameDir) {
        if (loaded) return;
        loaded = true;
        FMLPaths.loadAbsolutePaths(gameDir);
        BuiltInRegistries.bootStrap();
        var mods = ModList.get().containers;
        LoadingModList.get().getModFiles().forEach(ModLoader::constructMods);
        List<Registry<?>> order = new ArrayList<>();
        BuiltInRegistries.REGISTRY.forEach(order::add);
        order.sort(Comparator.comparingInt(r -> FIRST.contains(r.key()) ? FIRST.indexOf(r.key()) : 99));
        for (var r : order) {
            var e = new RegisterEvent(r.key(), r);
            // Of NeoForge's condition codecs, only mod_loaded and not are registered, and through
            // each RegisterEvent rather than by NeoForge itself.
            e.register(NeoForgeRegistries.Keys.CONDITION_CODECS, ResourceLocation.parse("neoforge:mod_loaded"), () -> ModLoadedCondition.CODEC);
            e.register(NeoForgeRegistries.Keys.CONDITION_CODECS, ResourceLocation.parse("neoforge:not"), () -> NotCondition.CODEC);
            postEvent(e);
        }
        var q = new ArrayList<Runnable>();
        // Mods get the setup events one after another on this thread; FML dispatches them in
        // parallel.
        mods.forEach(c -> c.getEventBus().post(new FMLCommonSetupEvent(c, q)));
        q.forEach(Runnable::run);
        q.clear();
        mods.forEach(c -> c.getEventBus().post(new FMLClientSetupEvent(c, q)));
        q.forEach(Runnable::run);
        var mc = Minecraft.getInstance();
        postEvent(new RegisterColorHandlersEvent.Item(mc.getItemColors(), mc.getBlockColors()));
        postEvent(new EntityRenderersEvent.RegisterRenderers());
        postEvent(new RegisterMenuScreensEvent());
        Map<ResourceLocation, IGeometryLoader<?>> loaders = new LinkedHashMap<>();
        postEvent(new ModelEvent.RegisterGeometryLoaders(loaders));
        loaders.forEach(GeometryLoaderManager::register);
        postEvent(new RegisterGuiLayersEvent());
        postEvent(new RegisterKeyMappingsEvent());
        postEvent(new RegisterPayloadHandlersEvent());
        postEvent(new EntityAttributeCreationEvent(ATTRIBUTES));
        postEvent(new RegisterSpawnPlacementsEvent(SPAWNS));
        // Tabs are built with no feature flags and no operator permission, unlike the game, which
        // passes its enabled features.
        buildTabs(VanillaRegistries.createLookup());
        for (var t : PackType.values()) postEvent(new AddPackFindersEvent(t, PACKS.computeIfAbsent(t, k -> new ArrayList<>())::add, true));
    }

    private static void buildTabs(HolderLookup.Provider lookup) {
        for (var t : BuiltInRegistries.CREATIVE_MODE_TAB) t.buildContents(new CreativeModeTab.ItemDisplayParameters(FeatureFlagSet.of(), false, lookup));
    }

    private static void constructMods(ModFileInfo file) {
        var root = file.getFile().findResource();
        var classes = new ArrayList<Class<?>>();
        try (var walk = Files.walk(root)) {
            for (var p : walk.filter(p -> p.toString().endsWith(".class")).toList()) {
                var n = root.relativize(p).toString().replace('\\', '.').replace('/', '.');
                try {
                    var c = Class.forName(n.substring(0, n.length() - 6), false, Thread.currentThread().getContextClassLoader());
                    if (c.getAnnotations().length > 0) classes.add(c);
                } catch (LinkageError | ClassNotFoundException ignored) {
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        classes.sort(Comparator.comparing(Class::getName));
        ModList.get().scanned.addAll(classes);
        for (var c : classes) {
            var mod = c.getAnnotation(Mod.class);
            if (mod != null && List.of(mod.dist()).contains(FMLEnvironment.dist)) construct(c, container(mod.value()));
        }
        for (var c : classes) {
            var s = c.getAnnotation(EventBusSubscriber.class);
            if (s == null || !List.of(s.value()).contains(FMLEnvironment.dist)) continue;
            var id = s.modid().isEmpty() ? file.getMods().get(0).getModId() : s.modid();
            (s.bus() == EventBusSubscriber.Bus.MOD ? container(id).getEventBus() : NeoForge.EVENT_BUS).register(c);
        }
    }

    private static ModContainer container(String id) { return ModList.get().getModContainerById(id).orElseThrow(); }

    private static void construct(Class<?> cls, ModContainer mc) {
        // Uses the first public constructor and hands the container to any parameter besides
        // IEventBus and Dist; FML rejects unsupported parameter types.
        var k = cls.getConstructors()[0];
        try {
            k.newInstance(Arrays.stream(k.getParameterTypes()).map(t -> t == IEventBus.class ? mc.getEventBus() : t == Dist.class ? FMLEnvironment.dist : mc).toArray());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + mc.getModId(), e.getCause() != null ? e.getCause() : e);
        }
    }

    public static <T extends Event & IModBusEvent> void postEvent(T event) {
        for (var c : ModList.get().containers) c.getEventBus().post(event);
    }
    public static Map<EntityType<? extends LivingEntity>, AttributeSupplier> getEntityAttributes() { return ATTRIBUTES; }
    public static Map<EntityType<?>, RegisterSpawnPlacementsEvent.MergedSpawnPredicate<?>> getSpawnPlacements() { return SPAWNS; }
    public static List<RepositorySource> getPackSources(PackType type) { return PACKS.getOrDefault(type, List.of()); }

    public static MinecraftServer startServer(Path gameDir) {
        load(gameDir);
        var server = new MinecraftServer(gameDir);
        Minecraft.getInstance().setSingleplayerServer(server);
        server.startServer();
        Minecraft.getInstance().level = new ClientLevel(Level.OVERWORLD, server.registryAccess());
        try {
            WailaClientRegistration.load();
            JeiStarter.start();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        buildTabs(server.registryAccess());
        if (vanillaTrades == null) vanillaTrades = new LinkedHashMap<>(VillagerTrades.TRADES);
        for (var p : BuiltInRegistries.VILLAGER_PROFESSION) {
            var base = vanillaTrades.getOrDefault(p, new Int2ObjectOpenHashMap<>());
            var out = new Int2ObjectOpenHashMap<ItemListing[]>();
            var trades = new Int2ObjectOpenHashMap<List<ItemListing>>();
            for (int l = 1; l <= 5; l++) trades.put(l, new ArrayList<>(Arrays.asList(base.getOrDefault(l, new ItemListing[0]))));
            NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades, p));
            for (int l = 1; l <= 5; l++) out.put(l, trades.get(l).toArray(new ItemListing[0]));
            VillagerTrades.TRADES.put(p, out);
        }
        return server;
    }

    public static void runData(Path outDir) {
        load(FMLPaths.GAMEDIR.get());
        var g = new DataGenerator(outDir);
        postEvent(new GatherDataEvent(g, new ExistingFileHelper(), CompletableFuture.completedFuture(VanillaRegistries.createLookup()), true, true));
        g.run();
    }
}
