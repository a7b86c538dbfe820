// Stand-in for DataFixerUpper's JsonOps: DynamicOps over JSON.
package com.mojang.serialization;
import com.google.gson.*;
import com.mojang.datafixers.util.*;
import java.util.stream.*;
public class JsonOps implements DynamicOps<JsonElement> {
    public static JsonOps INSTANCE = new JsonOps();
    protected JsonOps() {}
    public JsonElement empty() { return JsonNull.INSTANCE; }
    public JsonElement createNumeric(Number v) { return new JsonPrimitive(v); }
    public JsonElement createString(String v) { return new JsonPrimitive(v); }
    public JsonElement createBoolean(boolean v) { return new JsonPrimitive(v); }
    static <R> DataResult<R> err(String what, JsonElement in) { return DataResult.error(() -> "Not a " + what + ": " + in); }
    public DataResult<Number> getNumberValue(JsonElement in) {
        if (in instanceof JsonPrimitive p && p.isNumber()) return DataResult.success(p.getAsNumber());
        if (in instanceof JsonPrimitive p && p.isBoolean()) return DataResult.success(p.getAsBoolean() ? 1 : 0);
        return err("number", in);
    }
    public DataResult<String> getStringValue(JsonElement in) { return in instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString()) : err("string", in); }
    public JsonElement createList(Stream<JsonElement> in) {
        JsonArray a = new JsonArray();
        in.forEach(a::add);
        return a;
    }
    public DataResult<Stream<JsonElement>> getStream(JsonElement in) { return in instanceof JsonArray a ? DataResult.success(a.asList().stream()) : err("json array", in); }
    public JsonElement createMap(Stream<Pair<JsonElement, JsonElement>> map) {
        JsonObject o = new JsonObject();
        map.forEach(p -> o.add(p.getFirst().getAsString(), p.getSecond()));
        return o;
    }
    /**
     * JSON null values stay JsonNull here; DataFixerUpper's JsonOps turns them into null.
     */
    public DataResult<Stream<Pair<JsonElement, JsonElement>>> getMapValues(JsonElement in) {
        return in instanceof JsonObject o ? DataResult.success(o.entrySet().stream().map(e -> Pair.of(new JsonPrimitive(e.getKey()), e.getValue()))) : err("json object", in);
    }
    public String toString() { return "JSON"; }
}
