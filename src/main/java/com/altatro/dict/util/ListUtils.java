/*
 * Keeps lists of strings and integers in the default SharedPreferences as JSON array text under a
 * caller's key, and offers small null-aware checks and empty-list factories. Every reader goes
 * through readArray, so a missing key or an unparsable value reads as an empty list. putIntList
 * writes through apply, so the save finishes asynchronously.
 */
package com.altatro.dict.util;

import android.content.Context;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List helpers; the lists kept in the default preferences are stored as JSON arrays.
 */
public class ListUtils {
    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Only null counts as invalid; an empty list is valid here, unlike in isNotEmpty.
     */
    public static boolean isValid(List<?> list) {
        return list != null;
    }

    public static <T> ArrayList<T> newList() {
        return new ArrayList<>();
    }

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    /**
     * An empty list for the DictMenuPopWindow.DictMenuInfo items of a menu.
     */
    public static <T> ArrayList<T> createMenuInfoList() {
        return new ArrayList<>();
    }

    public static ArrayList<String> loadList(Context context, String key) {
        ArrayList<String> list = new ArrayList<>();
        JSONArray array = readArray(context, key);
        for (int i = 0; i < array.length(); i++) {
            // optString turns elements that are not strings into their text, e.g. [1,"a"] loads as
            // "1", "a".
            list.add(array.optString(i));
        }
        return list;
    }

    public static ArrayList<String> readList(Context context, String key) {
        return loadList(context, key);
    }

    public static ArrayList<Integer> getIntList(Context context, String key) {
        ArrayList<Integer> list = new ArrayList<>();
        JSONArray array = readArray(context, key);
        for (int i = 0; i < array.length(); i++) {
            // optInt gives 0 for an element that is not a number, e.g. ["x",3] reads as 0, 3.
            list.add(array.optInt(i));
        }
        return list;
    }

    public static void putIntList(Context context, String key, List<Integer> list) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(key, new JSONArray(list).toString()).apply();
    }

    private static JSONArray readArray(Context context, String key) {
        try {
            return new JSONArray(PreferenceManager.getDefaultSharedPreferences(context).getString(key, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
