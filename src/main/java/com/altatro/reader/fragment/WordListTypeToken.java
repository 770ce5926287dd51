package com.altatro.reader.fragment;

import com.altatro.epubkit.model.FoliateLevelWordItem;

import java.util.ArrayList;

import types.TypeHolder;

public final class WordListTypeToken extends TypeHolder<ArrayList<FoliateLevelWordItem>> {
    WordListTypeToken() {}
}
