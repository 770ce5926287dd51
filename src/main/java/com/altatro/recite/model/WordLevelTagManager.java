package com.altatro.recite.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.core.DictApplication;
import app.strings.StringDecryptorHolder;

/**
 * The word level tags (the word lists a word belongs to) that the vocabulary screens filter by: each with its
 * title, colour and whether it shows. The user's configuration is kept in the preferences; until there is one,
 * the defaults hold. The default tags are not in the sources, so they are empty.
 */
public final class WordLevelTagManager {

    /** Id of the trailing "more" item that opens the tag configuration. */
    public static final String MORE_TAG_ID = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

    private static final String PREF_TAGS = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

    private static final List<Tag> DEFAULT_TAGS = new ArrayList<>();

    private WordLevelTagManager() {
    }

    public static final class Tag {
        public String id;
        public String title;
        /** "#RRGGBB" */
        public String color;
        public boolean visible;

        public Tag(String id, String title, String color, boolean visible) {
            this.id = id;
            this.title = title;
            this.color = color;
            this.visible = visible;
        }
    }

    public static List<Tag> getDefaultTags() {
        List<Tag> tags = new ArrayList<>();
        for (Tag tag : DEFAULT_TAGS) {
            tags.add(new Tag(tag.id, tag.title, tag.color, tag.visible));
        }
        return tags;
    }

    /** Every tag as configured, in the user's order. */
    public static List<Tag> getAllTags() {
        String saved = DictApplication.prefs.getString(PREF_TAGS, null);
        if (saved == null) {
            return getDefaultTags();
        }
        List<Tag> tags = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(saved);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                tags.add(new Tag(item.getString("id"), item.getString("title"), item.getString("color"),
                        item.getBoolean("visible")));
            }
        } catch (JSONException e) {
            return getDefaultTags();
        }
        return tags;
    }

    public static void saveConfiguration(List<Tag> tags) {
        JSONArray array = new JSONArray();
        try {
            for (Tag tag : tags) {
                array.put(new JSONObject().put("id", tag.id).put("title", tag.title).put("color", tag.color)
                        .put("visible", tag.visible));
            }
        } catch (JSONException e) {
            return;
        }
        DictApplication.prefs.edit().putString(PREF_TAGS, array.toString()).apply();
    }

    public static List<Tag> getVisibleTags() {
        List<Tag> visible = new ArrayList<>();
        for (Tag tag : getAllTags()) {
            if (tag.visible) {
                visible.add(tag);
            }
        }
        return visible;
    }

    public static Set<String> getVisibleTagIds() {
        Set<String> ids = new LinkedHashSet<>();
        for (Tag tag : getVisibleTags()) {
            ids.add(tag.id);
        }
        return ids;
    }

    /** The tags a collection takes before the user has chosen: the ones shown by default. */
    public static Set<String> getDefaultSelectedTagIds() {
        Set<String> ids = new LinkedHashSet<>();
        for (Tag tag : DEFAULT_TAGS) {
            if (tag.visible) {
                ids.add(tag.id);
            }
        }
        return ids;
    }
}
