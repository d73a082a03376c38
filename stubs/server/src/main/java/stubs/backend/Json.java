package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Small JSON helpers over Gson's tree model. */
final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {}

    /** {"response":{"code":200,"message":...,"debugmessage":""}}: the envelope every endpoint uses. */
    static JsonObject api(Object message) {
        return envelope(200, message);
    }

    static JsonObject envelope(int code, Object message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.add("message", tree(message));
        r.addProperty("debugmessage", "");
        JsonObject root = new JsonObject();
        root.add("response", r);
        return root;
    }

    /** Builds an object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object it : items) a.add(tree(it));
        return a;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        return GSON.toJsonTree(v);
    }

    static JsonObject copy(JsonObject o) { return o.deepCopy(); }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static JsonObject object(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonObject()) {
            JsonObject n = new JsonObject();
            o.add(key, n);
            return n;
        }
        return e.getAsJsonObject();
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject find(JsonArray a, Predicate<JsonObject> p) {
        for (JsonObject o : objects(a)) if (p.test(o)) return o;
        return null;
    }

    static JsonObject findById(JsonArray a, String idKey, long id) {
        return find(a, o -> o.has(idKey) && !o.get(idKey).isJsonNull() && o.get(idKey).getAsLong() == id);
    }

    static boolean removeIf(JsonArray a, Predicate<JsonObject> p) {
        boolean removed = false;
        for (int i = a.size() - 1; i >= 0; i--) {
            JsonElement e = a.get(i);
            if (e.isJsonObject() && p.test(e.getAsJsonObject())) { a.remove(i); removed = true; }
        }
        return removed;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key, int dflt) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? dflt : e.getAsInt();
    }

    /** Largest numeric value of idKey in the array (0 when empty). */
    static long maxId(JsonArray a, String idKey) {
        long max = 0;
        for (JsonObject o : objects(a)) if (o.has(idKey)) max = Math.max(max, o.get(idKey).getAsLong());
        return max;
    }
}
