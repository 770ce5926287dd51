/*
 * Gson type token carrying the generic type ArrayList<FoliateLevelWordItem>, so JSON can be parsed
 * into that list.
 */
package com.altatro.reader.fragment;

import com.altatro.epubkit.model.FoliateLevelWordItem;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class WordListTypeToken extends TypeToken<ArrayList<FoliateLevelWordItem>> {
    WordListTypeToken() {}
}
