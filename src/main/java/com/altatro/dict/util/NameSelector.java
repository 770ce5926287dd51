/*
 * Maps a category tree node to its name through one shared function object, usable wherever a
 * Kotlin one-argument function from node to CharSequence is expected.
 */
package com.altatro.dict.util;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import app.strings.CategoryTreeNode;

import kotlin.jvm.internal.Lambda;

final class NameSelector extends Lambda<CharSequence> implements Function1<CategoryTreeNode, CharSequence> {
    public static final NameSelector INSTANCE = new NameSelector();

    NameSelector() {
        // Arity 1 matches the single node argument that invoke takes.
        super(1);
    }

    @Override
    @NonNull
    public final CharSequence invoke(CategoryTreeNode categoryTreeNode) {
        return categoryTreeNode.name;
    }
}
