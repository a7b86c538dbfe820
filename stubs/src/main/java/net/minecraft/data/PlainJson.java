// Stand-in helper for Minecraft's data generation: plain JSON.
package net.minecraft.data;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.lang.reflect.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.chat.contents.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.feature.*;
public class PlainJson {
    public static String id(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).toString(); }
    public static JsonObject obj(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (!encode(kv[i + 1]).isJsonNull()) j.add((String) kv[i], encode(kv[i + 1]));
        return j;
    }
    public static JsonElement ingredient(Ingredient ingredient) {
        JsonArray a = new JsonArray();
        for (ItemStack s : ingredient.getItems()) a.add(obj("item", id(s.getItem())));
        return a.size() == 1 ? a.get(0) : a;
    }
    public static JsonElement encode(Object value) { return encode(value, new IdentityHashMap<>(), 0); }
    static JsonElement encode(Object o, IdentityHashMap<Object, Boolean> seen, int d) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement j) return j;
        if (o instanceof ResourceLocation || o instanceof Feature<?>) return new JsonPrimitive(o.toString());
        if (o instanceof Number n) return new JsonPrimitive(n);
        if (o instanceof Boolean b) return new JsonPrimitive(b);
        if (o instanceof Enum<?> e) return new JsonPrimitive(e.name().toLowerCase(Locale.ROOT));
        if (o instanceof ResourceKey<?> k) return new JsonPrimitive(k.location().toString());
        if (o instanceof TagKey<?> t) return new JsonPrimitive("#" + t.location());
        if (o instanceof Holder<?> h) return h.unwrapKey().isPresent() ? encode(h.unwrapKey().get(), seen, d) : encode(h.value(), seen, d + 1);
        if (o instanceof HolderSet<?> s) return encode(s.unwrapKey().isPresent() ? s.unwrapKey().get() : s.stream().toList(), seen, d + 1);
        if (o instanceof BlockState s) return obj("Name", s.getBlock());
        if (o instanceof ItemStack s) return obj("id", id(s.getItem()), "count", s.getCount());
        if (o instanceof Ingredient i) return ingredient(i);
        if (o instanceof Component c) return c.getContents() instanceof TranslatableContents t ? obj("translate", t.getKey()) : obj("text", c.getString());
        if (o instanceof Optional<?> opt) return encode(opt.orElse(null), seen, d + 1);
        try {
            Method m = o.getClass().getMethod("toJson");
            m.setAccessible(true);
            if (JsonElement.class.isAssignableFrom(m.getReturnType())) return (JsonElement) m.invoke(o);
        } catch (ReflectiveOperationException e) { }
        if (o.getClass().isSynthetic() || o instanceof Encoder<?> || o instanceof Decoder<?> || o instanceof MapCodec<?>) return new JsonPrimitive(o.getClass().getSimpleName());
        for (Registry<?> r : BuiltInRegistries.REGISTRY) {
            Optional<ResourceKey<Object>> k = ((Registry<Object>) r).getResourceKey(o);
            if (k.isPresent()) return encode(k.get(), seen, d);
        }
        if (o instanceof ItemLike i) return new JsonPrimitive(id(i));
        if (d > 16 || seen.containsKey(o) || o.getClass().getName().startsWith("java.") && !(o instanceof Iterable<?> || o instanceof Map<?, ?>)) return new JsonPrimitive(o.toString());
        seen.put(o, true);
        try {
            if (o instanceof Iterable<?> l) {
                JsonArray a = new JsonArray();
                l.forEach(v -> a.add(encode(v, seen, d + 1)));
                return a;
            }
            JsonObject j = new JsonObject();
            if (o instanceof Map<?, ?> m) {
                m.forEach((k, v) -> {
                    JsonElement key = encode(k, seen, d + 1);
                    j.add(key.isJsonPrimitive() ? key.getAsString() : String.valueOf(k), encode(v, seen, d + 1));
                });
                return j;
            }
            for (Class<?> c = o.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    String n = f.getName().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
                    if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic() || j.has(n)) continue;
                    f.setAccessible(true);
                    JsonElement v = encode(f.get(o), seen, d + 1);
                    if (!v.isJsonNull()) j.add(n, v);
                }
            }
            return j;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return new JsonPrimitive(String.valueOf(o));
        } finally { seen.remove(o); }
    }
}
