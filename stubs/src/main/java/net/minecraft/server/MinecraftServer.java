// Stand-in for Minecraft's MinecraftServer: levels by dimension, task queue, ticking, commands, players, data, tags and loot tables.
package net.minecraft.server;
import com.google.gson.*;
import com.mojang.authlib.*;
import com.mojang.serialization.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.neoforge.common.loot.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
public class MinecraftServer implements CommandSource, Executor {
    Path worldPath;
    Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    MappedRegistry<Structure> structures = reg(Registries.STRUCTURE);
    MappedRegistry<Enchantment> enchantments = reg(Registries.ENCHANTMENT);
    RegistryAccess.Frozen access;
    RecipeManager recipes;
    ReloadableServerRegistries.Holder lootTables = new ReloadableServerRegistries.Holder(new HashMap<>());
    Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    List<ServerPlayer> players = new ArrayList<>();
    Commands commands = new Commands(Commands.CommandSelection.INTEGRATED, null);
    boolean running;
    GameType defaultGameType = GameType.SURVIVAL;
    static <T> MappedRegistry<T> reg(ResourceKey<? extends Registry<T>> k) { return new MappedRegistry<>(k, Lifecycle.stable()); }
    public MinecraftServer(Path gameDirectory) {
        worldPath = gameDirectory.resolve("world");
        worldPath.toFile().mkdirs();
        List<Registry<?>> regs = new ArrayList<>();
        BuiltInRegistries.REGISTRY.forEach(regs::add);
        regs.addAll(List.of(structures, enchantments, reg(Registries.BIOME), reg(Registries.CONFIGURED_FEATURE), reg(Registries.PLACED_FEATURE),
                reg(Registries.STRUCTURE_SET), reg(Registries.TEMPLATE_POOL), reg(Registries.JUKEBOX_SONG), reg(Registries.DAMAGE_TYPE)));
        access = new RegistryAccess.ImmutableRegistryAccess(regs).freeze();
        recipes = new RecipeManager(access);
        for (ResourceKey<Level> d : List.of(Level.OVERWORLD, Level.NETHER, Level.END)) levels.put(d, new ServerLevel(this, d));
    }
    public void startServer() {
        running = true;
        AddReloadListenerEvent ev = NeoForge.EVENT_BUS.post(new AddReloadListenerEvent(new ReloadableServerResources(recipes), access));
        ResourceManager data = new ClassPathResourceManager("data");
        Map<ResourceLocation, JsonElement> found = new LinkedHashMap<>();
        SimpleJsonResourceReloadListener.scanDirectory(data, "worldgen/structure", new Gson(), found);
        // Found structures are registered with null settings; Minecraft decodes each structure's
        // JSON instead.
        found.keySet().forEach(id -> { if (!structures.containsKey(id)) Registry.register(structures, id, new Structure(null) { }); });
        found.clear();
        SimpleJsonResourceReloadListener.scanDirectory(data, "enchantment", new Gson(), found);
        found.forEach((id, json) -> {
            if (enchantments.containsKey(id)) return;
            // Only a translate key and a max level, taken from anywhere in the JSON, are used, and
            // items, weight and costs are fixed, unlike Minecraft, which decodes the whole
            // definition.
            JsonElement t = find(json, "translate"), max = find(json, "max_level");
            if (max == null) max = find(json, "maxLevel");
            Registry.register(enchantments, id, new Enchantment(t != null ? Component.translatable(t.getAsString()) : Component.literal(id.getPath()),
                    Enchantment.definition(HolderSet.<Item>empty(), 1, max != null ? max.getAsInt() : 1, Enchantment.constantCost(1), Enchantment.constantCost(1), 1),
                    HolderSet.<Enchantment>empty(), DataComponentMap.EMPTY));
        });
        access.registries().forEach(r -> loadTags(data, (MappedRegistry<?>) r.value()));
        found.clear();
        SimpleJsonResourceReloadListener.scanDirectory(data, "loot_table", new Gson(), found);
        found.forEach((id, json) -> lootTables.tables().put(id, new LootTable(null, List.of(), id, json.getAsJsonObject())));
        Set<PreparableReloadListener> ls = new LinkedHashSet<>(List.of(recipes, LootModifierManager.INSTANCE));
        ls.addAll(ev.getListeners());
        // Listeners reload one at a time on this thread; Minecraft runs their stages across worker
        // executors.
        for (PreparableReloadListener l : ls) l.reload(null, data, null, null, Runnable::run, Runnable::run).join();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher(), Commands.CommandSelection.ALL, null));
    }
    static <T> void loadTags(ResourceManager data, MappedRegistry<T> r) {
        ResourceLocation k = r.key().location();
        Map<ResourceLocation, JsonElement> f = new HashMap<>();
        SimpleJsonResourceReloadListener.scanDirectory(data, "tags/" + (k.getNamespace().equals("minecraft") ? "" : k.getNamespace() + "/") + k.getPath(), new Gson(), f);
        Map<TagKey<T>, List<Holder<T>>> m = new HashMap<>();
        // Nested tags resolve only through four passes over unordered files, and entries in object
        // form throw; Minecraft resolves any depth and accepts object entries.
        for (int i = 0; i < 4; i++) f.forEach((id, j) -> m.put(TagKey.create(r.key(), id), j.getAsJsonObject().getAsJsonArray("values").asList().stream().map(JsonElement::getAsString)
                .<Holder<T>>flatMap(e -> e.startsWith("#") ? m.getOrDefault(TagKey.create(r.key(), ResourceLocation.parse(e.substring(1))), List.of()).stream() : r.getHolder(ResourceKey.create(r.key(), ResourceLocation.parse(e))).stream()).toList()));
        r.bindTags(m);
    }
    static JsonElement find(JsonElement json, String key) {
        if (json instanceof JsonObject o) {
            if (o.get(key) instanceof JsonPrimitive p) return p;
            for (JsonElement e : o.asMap().values()) if (find(e, key) instanceof JsonElement r) return r;
        }
        return null;
    }
    /**
     * Only drains the queue; Minecraft also saves levels and players on stop.
     */
    public void stopServer() { running = false; runTasks(); }
    void runTasks() { for (Runnable t; (t = tasks.poll()) != null; ) t.run(); }
    public boolean isRunning() { return running; }
    /**
     * Always queued, even on the server thread, where Minecraft runs the task at once.
     */
    public void execute(Runnable task) { tasks.add(task); }
    public void tickServer() {
        runTasks();
        for (ServerLevel l : levels.values()) l.tick(() -> true);
    }
    public ServerLevel getLevel(ResourceKey<Level> dim) { return levels.get(dim); }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public Path getWorldPath(LevelResource r) { return worldPath.resolve(r.getId()).normalize(); }
    public Commands getCommands() { return commands; }
    public RegistryAccess.Frozen registryAccess() { return access; }
    public RecipeManager getRecipeManager() { return recipes; }
    public ReloadableServerRegistries.Holder reloadableRegistries() { return lootTables; }
    public GameType getDefaultGameType() { return defaultGameType; }
    public void setDefaultGameMode(GameType t) { defaultGameType = t; }
    public ServerPlayer addPlayer(String name) {
        ServerLevel o = overworld();
        ServerPlayer p = new ServerPlayer(this, o, new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name));
        BlockPos s = o.getSharedSpawnPos();
        p.moveTo(s.getX() + 0.5, s.getY(), s.getZ() + 0.5, 0, 0);
        p.setGameMode(getDefaultGameType());
        players.add(p);
        o.addNewPlayer(p);
        return p;
    }
    public List<ServerPlayer> getPlayers() { return Collections.unmodifiableList(players); }
    /**
     * Printed to standard output; Minecraft writes it to its log.
     */
    public void sendSystemMessage(Component c) { System.out.println(c.getString()); }
    public boolean acceptsSuccess() { return true; }
    public boolean acceptsFailure() { return true; }
}
