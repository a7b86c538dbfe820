// Stand-in for Minecraft's ResourceLocation: a namespace:path id.
package net.minecraft.resources;
import com.mojang.serialization.*;
import io.netty.buffer.*;
import net.minecraft.network.codec.*;
public record ResourceLocation(String namespace, String path) implements Comparable<ResourceLocation> {
    public static Codec<ResourceLocation> CODEC = Codec.STRING.comapFlatMap(s -> {
        ResourceLocation r = tryParse(s);
        return r != null ? DataResult.success(r) : DataResult.error(() -> "Not a valid resource location: " + s);
    }, ResourceLocation::toString);
    public static StreamCodec<ByteBuf, ResourceLocation> STREAM_CODEC = ByteBufCodecs.STRING_UTF8.map(ResourceLocation::parse, ResourceLocation::toString);
    public ResourceLocation {
        if (!(namespace + path).matches("[a-z0-9_./-]*") || namespace.contains("/")) throw new IllegalArgumentException("Non [a-z0-9/._-] character in location: " + namespace + ":" + path);
    }
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
    public static ResourceLocation parse(String s) {
        int i = s.indexOf(':');
        return i < 1 ? withDefaultNamespace(s.substring(i + 1)) : new ResourceLocation(s.substring(0, i), s.substring(i + 1));
    }
    public static ResourceLocation tryParse(String s) {
        try {
            return parse(s);
        } catch (IllegalArgumentException e) { return null; }
    }
    public String getNamespace() { return namespace; }
    public String getPath() { return path; }
    public ResourceLocation withPrefix(String prefix) { return new ResourceLocation(namespace, prefix + path); }
    public String toString() { return namespace + ":" + path; }
    public int compareTo(ResourceLocation o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
