/*
 * Checks which bundled resource packs the mod offers through the pack finder event. All five are
 * offered, in order, for client resources and none for server data. A pack folder whose
 * pack.mcmeta has been moved away is left out.
 */
package de.aldabex.puremashtweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.*;
import java.util.*;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.event.AddPackFindersEvent;
import org.junit.jupiter.api.Test;

/** The resource packs bundled in the mod are offered to client resources. */
class ResourcePacksTest {
    /**
     * Pack ids without their puremashtweaks_ prefix, in the order the sources must list them,
     * since assertEquals compares lists element by element.
     */
    private static final List<String> PACKS = List.of("Smooth Font 1.21.1", "Pretty X Smart Pipez Mekanism", "Low On Fire", "SPEmotes Translations", "Fancy Crops");

    @Test
    void theFiveBundledPacksAreOfferedToClientResourcesOnly() {
        TestGame.server();
        assertEquals(PACKS, ids(ModLoader.getPackSources(PackType.CLIENT_RESOURCES)));
        assertEquals(List.of(), ids(ModLoader.getPackSources(PackType.SERVER_DATA)));
    }

    @Test
    void aFolderWithoutMetadataIsSkipped() throws Exception {
        TestGame.server();
        Path meta = ModList.get().getModFileById(Const.MOD_ID).getFile().findResource("resourcepacks/Low On Fire/pack.mcmeta");
        Path aside = meta.resolveSibling("pack.mcmeta.off");
        List<RepositorySource> sources = new ArrayList<>();
        // The stand-in offers packs once per run, so the test asks again with the metadata moved away.
        Files.move(meta, aside);
        try {
            ModLoader.postEvent(new AddPackFindersEvent(PackType.CLIENT_RESOURCES, sources::add, true));
        } finally {
            // The finally block puts the metadata back even if posting the event throws, because
            // the mod's files are shared by every later test.
            Files.move(aside, meta);
        }
        assertEquals(PACKS.stream().filter(p -> !p.equals("Low On Fire")).toList(), ids(sources));
    }

    private static List<String> ids(List<RepositorySource> sources) {
        List<Pack> packs = new ArrayList<>();
        sources.forEach(s -> s.loadPacks(packs::add));
        // Drops the puremashtweaks_ prefix by its length, leaving names such as Low On Fire to
        // compare with PACKS.
        return packs.stream().map(p -> p.getId().substring("puremashtweaks_".length())).toList();
    }
}
