// Stand-in for Minecraft's Pack: a resource or data pack with metadata read from pack.mcmeta.
package net.minecraft.server.packs.repository;
import com.google.gson.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.packs.*;
import java.io.*;
public class Pack {
    PackLocationInfo location;
    Component description;
    Pack(PackLocationInfo l, Component d) { location = l; description = d; }
    public static Pack readMetaAndCreate(PackLocationInfo l, ResourcesSupplier r, PackType type, PackSelectionConfig c) {
        try (Reader in = new InputStreamReader(r.openPrimary(l).getRootResource("pack.mcmeta").get())) {
            JsonObject o = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("pack");
            // Only a plain-string description is read, so a text-component object gives null,
            // whereas Minecraft parses components.
            return new Pack(l, Component.literal(o.has("description") ? o.get("description").getAsString() : ""));
        } catch (Exception e) { return null; }
    }
    public PackLocationInfo location() { return location; }
    public String getId() { return location.id(); }
    public Component getDescription() { return description; }
    public enum Position { TOP, BOTTOM }
    public interface ResourcesSupplier { PackResources openPrimary(PackLocationInfo l); }
}
