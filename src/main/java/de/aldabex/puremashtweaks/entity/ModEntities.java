/*
 * Registers the puremash_engineer entity type in the mod's deferred entity register and hooks up
 * three listeners. Attribute creation and spawn placement go on the passed bus, and a right-click
 * block handler goes on the NeoForge game bus. register must run with the mod event bus during
 * setup, so that the deferred entry exists before the attribute and placement events call
 * PUREMASH_ENGINEER.get(). On the server, right-clicking a chest or barrel passes a random chest
 * line key and the player's name to forceSpeak on each awake engineer nearby.
 */
package de.aldabex.puremashtweaks.entity;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {

    // Register deiner Entity-Liste
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "puremashtweaks");

    // Registrierung unserer neuen KI
    public static final DeferredHolder<EntityType<?>, EntityType<PureMashEngineerEntity>> PUREMASH_ENGINEER =
            ENTITY_TYPES.register("puremash_engineer", () ->
                    EntityType.Builder.of(PureMashEngineerEntity::new, MobCategory.CREATURE)
                            .sized(0.6f, 1.8f)
                            .build("puremash_engineer"));

    // Registriert die Einträge und Listener am übergebenen Event-Bus
    public static void register(IEventBus eventBus) {
        // Entries are created only when the bus fires its registry event, so
        // PUREMASH_ENGINEER.get() is valid only after that.
        ENTITY_TYPES.register(eventBus);


        // Attribute creation and spawn placement registration are mod-bus events, which is why
        // they are added to the passed bus.
        eventBus.addListener(ModEntities::registerAttributes);
        eventBus.addListener(ModEntities::registerSpawnPlacements);
        // Player interaction is a game event, so this listener goes on NeoForge.EVENT_BUS instead
        // of the passed mod bus.
        NeoForge.EVENT_BUS.addListener(ModEntities::onChestOpened);

    }



    // Hängt die KI-Attribute an dein Wesen an
    private static void registerAttributes(EntityAttributeCreationEvent event) {
        // Every living entity type needs an attribute entry, built here from the entity's own
        // createAttributes builder.
        event.put(PUREMASH_ENGINEER.get(), PureMashEngineerEntity.createAttributes().build());
    }

    private static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // The predicate accepts every position, and OR combines it with any other predicate
        // registered for the type, so the combined result is always true.
        event.register(
                PUREMASH_ENGINEER.get(),
                SpawnPlacementTypes.NO_RESTRICTIONS,
                Heightmap.Types.WORLD_SURFACE_WG,
                (entityType, level, spawnType, pos, random) -> true,
                RegisterSpawnPlacementsEvent.Operation.OR
        );
    }

    @SubscribeEvent
    public static void onChestOpened(PlayerInteractEvent.RightClickBlock event) {
        // The event fires on both sides; returning on the client makes the speech happen once,
        // from the server.
        if (event.getLevel().isClientSide) return;

        // Den Block für die Prüfung direkt über den Level-Zustand holen
        Block blockClicked = event.getLevel().getBlockState(event.getPos()).getBlock();

        // Only the block's class is checked, so subclasses of ChestBlock count too; the click
        // itself is not cancelled.
        if (blockClicked instanceof ChestBlock ||
                blockClicked instanceof BarrelBlock) {

            // Suche in 8 Blöcken Umkreis nach Wesen
            List<PureMashEngineerEntity> engineers = event.getLevel()
                    .getEntitiesOfClass(PureMashEngineerEntity.class, new AABB(event.getPos()).inflate(8));

            // new AABB(pos).inflate(8) is a 17-block cube centred on the clicked block, so the 8
            // blocks apply per axis, corners included.
            for (PureMashEngineerEntity engineer : engineers) {
                // Nur wenn es nicht schläft
                if (!engineer.isSleeping()) {
                    // nextInt(7) yields 0 to 6, so the key is one of chest_0 to chest_6.
                    engineer.forceSpeak("chest_" + event.getLevel().random.nextInt(7), event.getEntity().getName().getString());
                }
            }
        }
    }
}
