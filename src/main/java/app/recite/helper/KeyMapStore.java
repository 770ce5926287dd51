/*
 * Stores the action-to-key-combo mapping as JSON in SharedPreferences, with each action's keys
 * saved as an array of key names. Every query rereads and parses the stored string through
 * loadMapping. When that string is empty or unparseable, loadMapping falls back to the defaults
 * and saves them, and it tops up actions that have no entry. Lookups compare normalized key lists.
 * setBinding keeps each combination on one action by removing it from the others, and clearBinding
 * stores an empty array.
 */
package app.recite.helper;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.DictApplication;
import app.strings.StringDecryptorHolder;

public final class KeyMapStore {
    /**
     * Pair of an action and its keys, built only by getAllBindings.
     */
    public static final class Binding {
        public final int action;
        public final List<Integer> keys;

        private Binding(int action, List<Integer> keys) {
            this.action = action;
            this.keys = keys;
        }
    }
    private KeyMapStore() {}

    /** 读取映射表，缺失的默认绑定会补写进 prefs。 */
    public static void load() {
        loadMapping();
    }


    /** 补全旧数据里缺的动作：填入不冲突的默认组合，有改动返回 true。 */
    private static boolean fillMissingDefaults(JSONObject map) {
        boolean changed = false;
        JSONObject defaults = defaultMapping();
        for (int action : GamepadAction.BINDABLE) {
            String k = GamepadAction.keyOf(action);
            // Only an absent entry is filled; an empty array written by clearBinding counts as
            // present, so a cleared action stays cleared.
            if (map.has(k)) {
                continue;
            }
            List<Integer> keys = readBinding(defaults, action);
            // A default is skipped when another action already holds that combination, so filling
            // never creates a duplicate.
            if (!keys.isEmpty() && !conflictsWithSaved(map, keys)) {
                try {
                    map.put(k, toJsonArray(keys));
                    changed = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return changed;
    }

    /** 所有动作的默认映射。 */
    private static JSONObject defaultMapping() {
        JSONObject map = new JSONObject();

        // Each call is an action followed by its key numbers; 15 to 18 pair L1 (4) with a face
        // button, and 4 and 3 pair L2 (6) with A or B.
        putDefault(map, 1, 0);
        putDefault(map, 2, 1);
        putDefault(map, 5, 2);
        putDefault(map, 10, 3);
        putDefault(map, 6, 16);
        putDefault(map, 7, 17);
        putDefault(map, 8, 18);
        putDefault(map, 9, 19);
        putDefault(map, 15, 4, 0);
        putDefault(map, 16, 4, 1);
        putDefault(map, 17, 4, 2);
        putDefault(map, 18, 4, 3);
        putDefault(map, 4, 6, 0);
        putDefault(map, 3, 6, 1);
        putDefault(map, 13, 5);
        putDefault(map, 19, 7);
        putDefault(map, 11, 8);
        putDefault(map, 12, 9);
        // L2 alone is also bound, so with these defaults it is a prefix of 6+0 and 6+1.
        putDefault(map, 20, 6);
        return map;
    }

    /** 用一个组合 key 查 action。找不到返回 0。 */
    public static int findAction(List<Integer> keys) {
        List<Integer> normalized = GamepadKeys.normalize(keys);
        if (normalized.isEmpty()) {
            return 0;
        }
        // Reads prefs and parses the mapping on every call, which may also write defaults back.
        JSONObject map = loadMapping();
        // Returns the first action in BINDABLE order whose keys equal the set.
        for (int action : GamepadAction.BINDABLE) {
            if (sameKeys(normalized, readBinding(map, action))) {
                return action;
            }
        }

        return 0;
    }

    /** 判断动作是否可绑定。 */
    private static boolean isBindable(int action) {
        for (int item : GamepadAction.BINDABLE) {
            if (item == action) {
                return true;
            }
        }
        return false;
    }

    /** 判断组合按键是否和已有绑定冲突。 */
    private static boolean conflictsWithSaved(JSONObject map, List<Integer> keys) {
        // Checks every action in ALL except 0, which readBinding treats as unbound.
        for (int action : GamepadAction.ALL) {
            if (action == 0) {
                continue;
            }
            if (sameKeys(keys, readBinding(map, action))) {
                return true;
            }
        }
        return false;
    }

    /** 判断是否有已存绑定比这组键更长且包含这组键。 */
    public static boolean conflictsWithExisting(List<Integer> keys) {
        List<Integer> normalized = GamepadKeys.normalize(keys);
        if (normalized.isEmpty()) {
            return false;
        }

        HashSet<Integer> newKeys = new HashSet<>(normalized);
        JSONObject map = loadMapping();
        for (int action : GamepadAction.BINDABLE) {
            List<Integer> savedKeys = readBinding(map, action);
            // Only strictly longer bindings count: keys 6 alone against the default 6+0 gives
            // true, while an equal-length binding never does.
            if (savedKeys.size() <= normalized.size()) {
                continue;
            }
            if (new HashSet<>(savedKeys).containsAll(newKeys)) {
                return true;
            }
        }
        return false;
    }

    /** 判断两组键组合是否完全一致。 */
    private static boolean sameKeys(List<Integer> left, List<Integer> right) {
        List<Integer> a = GamepadKeys.normalize(left);
        List<Integer> b = GamepadKeys.normalize(right);
        // Compares element by element, so the result depends on the sequence normalize returns.
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (!a.get(i).equals(b.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** 往默认 map 里写一个默认组合。 */
    private static void putDefault(JSONObject map, int action, int... keys) {
        ArrayList<Integer> list = new ArrayList<>();
        for (int key : keys) {
            list.add(key);
        }
        try {
            // On a JSONException the error is logged and that default is left out of the map.
            map.put(GamepadAction.keyOf(action), toJsonArray(list));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** 恢复全部键的默认映射。 */
    public static void resetToDefaults() {
        JSONObject map = defaultMapping();
        save(map);
    }

    private static void save(JSONObject map) {
        DictApplication.prefs
                .edit()
                .putString(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}),
                        map.toString()).apply();
    }

    /** 从 SharedPreferences 里读映射表。读失败就写回并返回默认映射。 */
    private static JSONObject loadMapping() {
        // The prefs key comes from StringDecryptorHolder.decrypt, the same call save uses.
        String json = DictApplication.prefs.getString(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}),
                null);
        // With no stored string, the defaults are saved so later reads take the parse path.
        if (TextUtils.isEmpty(json)) {
            JSONObject map = defaultMapping();
            save(map);
            return map;
        }
        try {
            JSONObject map = new JSONObject(json);
            // Writes back only when defaults were actually added.
            if (fillMissingDefaults(map)) {
                save(map);
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
            // 解析坏了也按默认来，不让崩
            JSONObject map = defaultMapping();
            save(map);
            return map;
        }
    }


    /** 读出所有绑好的动作。 */
    public static ArrayList<Binding> getAllBindings() {
        JSONObject map = loadMapping();
        ArrayList<Binding> result = new ArrayList<>();
        for (int action : GamepadAction.BINDABLE) {
            List<Integer> keys = readBinding(map, action);
            if (!keys.isEmpty()) {
                result.add(new Binding(action, keys));
            }
        }
        return result;
    }


    /** 读某个动作当前绑定的一组键。没绑就返回空列表。 */
    public static List<Integer> getBinding(int action) {
        return readBinding(loadMapping(), action);
    }

    /** 从映射表里读某个动作绑定的一组键。 */
    private static List<Integer> readBinding(JSONObject map, int action) {
        // An empty list comes back for a null map, action 0 or a missing entry.
        ArrayList<Integer> result = new ArrayList<>();
        if (map == null || action == 0) {
            return result;
        }

        JSONArray arr = map.optJSONArray(GamepadAction.keyOf(action));
        if (arr == null) {
            return result;
        }
        for (int i = 0; i < arr.length(); i++) {
            // Unknown names are dropped rather than failing the whole binding.
            int key = GamepadKeys.fromName(arr.optString(i));
            if (GamepadKeys.isValid(key)) {
                result.add(key);
            }
        }
        return GamepadKeys.normalize(result);
    }

    /** 设某个动作的键组合；其它动作若绑了同一组合则移除。 */
    public static void setBinding(int action, List<Integer> keys) {
        // Action 0 and non-bindable actions are ignored, so no entry is written for them.
        if (action == 0 || !isBindable(action)) {
            return;
        }

        List<Integer> normalized = GamepadKeys.normalize(keys);
        // An empty set means unbind.
        if (normalized.isEmpty()) {
            clearBinding(action);
            return;
        }

        JSONObject map = loadMapping();
        String key = GamepadAction.keyOf(action);
        try {
            // Removing other actions' matching entries keeps each combination on one action. A
            // removed action has no entry at all, so the next loadMapping may give it its default
            // combo if that combo is free.
            for (int item : GamepadAction.ALL) {
                if (item == 0 || item == action) {
                    continue;
                }
                if (sameKeys(normalized, readBinding(map, item))) {
                    map.remove(GamepadAction.keyOf(item));
                }
            }
            map.put(key, toJsonArray(normalized));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Saved even after a JSONException, keeping whatever edits succeeded.
        save(map);
    }

    /** 清掉某个动作的绑定。 */
    public static void clearBinding(int action) {
        if (action == 0
                || !isBindable(action)) {
            return;
        }

        JSONObject map = loadMapping();
        try {
            // Stored as an empty array rather than removed, so fillMissingDefaults does not
            // restore the default.
            map.put(GamepadAction.keyOf(action), new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        save(map);
    }

    /** 把 keys 编成 JSON 数组。 */
    private static JSONArray toJsonArray(List<Integer> keys) throws JSONException {
        JSONArray arr = new JSONArray();
        // Keys are normalized again and written as names, the form readBinding parses with
        // fromName.
        for (Integer key : GamepadKeys.normalize(keys)) {
            arr.put(GamepadKeys.toName(key));
        }
        return arr;
    }
}
