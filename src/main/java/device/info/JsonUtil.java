/*
 * Serializes and parses with one shared Gson, and builds org.json arrays from collections.
 */
package device.info;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Type;
import java.util.Collection;

/** JSON to and from the app's models, through one Gson. */
public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** The items as a JSON array, to put inside a JSONObject. */
    public static JSONArray toJsonArray(Collection<?> items) {
        JSONArray array = new JSONArray();
        // A null collection gives an empty array.
        if (items != null) {
            for (Object item : items) {
                // JSONObject.wrap converts primitives, strings, maps and collections, and returns
                // null for an object it cannot wrap.
                Object wrapped = JSONObject.wrap(item);
                if (wrapped == null && item != null) {
                    try {
                        // Gson's text for the object is parsed back into a JSONObject or other
                        // org.json value; a parse failure surfaces as an unchecked
                        // IllegalStateException.
                        wrapped = new JSONTokener(GSON.toJson(item)).nextValue();
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
                array.put(wrapped);
            }
        }
        return array;
    }
}
