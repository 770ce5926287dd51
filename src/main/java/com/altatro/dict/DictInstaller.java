package com.altatro.dict;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.util6.ExternalAppLauncher;

/**
 * The source ("meta") of a saved sentence: a JSON object with one "ting", "dict" or "daily" entry, read into
 * maps, and the listening app opened at a "ting" source.
 */
public class DictInstaller {

    /** The meta JSON as a map; nested objects are maps, arrays lists. Null when the JSON is empty or broken. */
    public static HashMap<String, Object> parseMeta(String metaJson) {
        if (TextUtils.isEmpty(metaJson)) {
            return null;
        }
        try {
            return toMap(new JSONObject(metaJson));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static HashMap<String, Object> toMap(JSONObject object) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /** Opens the article of a "ting" source in the listening app of the given language resource. */
    @SuppressWarnings("unchecked")
    public static boolean openMetaSource(String metaJson, int languageRes, Activity activity) {
        HashMap<String, Object> meta = parseMeta(metaJson);
        if (meta == null || !(meta.get("ting") instanceof HashMap)) {
            return false;
        }
        HashMap<String, Object> ting = (HashMap<String, Object>) meta.get("ting");
        return ExternalAppLauncher.openMedia(text(ting, "article_id"), text(ting, "timespan"),
                text(ting, "channel_id"), languageRes, activity);
    }

    private static String text(HashMap<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** Opens the listening app, or offers to install it. */
    public static void launchTingApp(Activity activity, ExternalAppLauncher.ActionCallback listener) {
        ExternalAppLauncher.promptInstall(activity, listener);
    }

    /** Opens the recite app, or offers its download page; both names are hidden. */
    public static void launchReciteApp(Activity activity, ExternalAppLauncher.ActionCallback listener) {
        ExternalAppLauncher.openOrInstallApp(activity, activity.getResources().getStringArray(R.array.app_setting_apps)[1],
                app.strings.StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                app.strings.StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    /** Opens the daily app, or offers its download page; both names are hidden. */
    public static void launchDailyApp(Activity activity, ExternalAppLauncher.ActionCallback listener) {
        ExternalAppLauncher.openOrInstallApp(activity, activity.getResources().getStringArray(R.array.app_setting_apps)[2],
                app.strings.StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                app.strings.StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }
}
