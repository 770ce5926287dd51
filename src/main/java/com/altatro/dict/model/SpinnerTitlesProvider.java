/*
 * Builds a new list of five string lists on every invoke, re-reading app resources each time with
 * nothing cached. Four groups come from the chat_level_titles, chat_style_titles, chat_mode_titles
 * and chat_background_titles arrays, and the fifth pairs the two warm-up title strings. Each
 * lookup goes through JniApi's application context and is null-checked before its contents are
 * copied into a mutable ArrayList. Callers share the single INSTANCE.
 */
package com.altatro.dict.model;

import com.altatro.dict.util.JniApi;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import decoder.XorDecoder;

import functions.Action3;

import androidx.annotation.NonNull;

final class SpinnerTitlesProvider extends Lambda<ArrayList<ArrayList<String>>> implements Action3<ArrayList<ArrayList<String>>> {
    public static final SpinnerTitlesProvider INSTANCE = new SpinnerTitlesProvider();

    @Override
    public final @NonNull ArrayList<ArrayList<String>> invoke() {
        String[] it = JniApi.getAppContext().getResources().getStringArray(com.altatro.R.array.chat_level_titles);
        // If the lookup returns null, the check throws before the array is wrapped, so a missing
        // resource surfaces here rather than as a later failure.
        Intrinsics.checkNotNullExpressionValue(it,XorDecoder.decode(new byte[]{},new byte[]{}));
        // ArraysKt.asList is only a fixed-size view over the array, so copying it into a new
        // ArrayList makes the group resizable and separate from the array.
        ArrayList list = new ArrayList(ArraysKt.asList(it));
        String[] it2 = JniApi.getAppContext().getResources().getStringArray(com.altatro.R.array.chat_style_titles);
        Intrinsics.checkNotNullExpressionValue(it2,XorDecoder.decode(new byte[]{},new byte[]{}));
        ArrayList list2 = new ArrayList(ArraysKt.asList(it2));
        String[] it3 = JniApi.getAppContext().getResources().getStringArray(com.altatro.R.array.chat_mode_titles);
        Intrinsics.checkNotNullExpressionValue(it3,XorDecoder.decode(new byte[]{},new byte[]{}));
        ArrayList list3 = new ArrayList(ArraysKt.asList(it3));
        String[] it4 = JniApi.getAppContext().getResources().getStringArray(com.altatro.R.array.chat_background_titles);
        Intrinsics.checkNotNullExpressionValue(it4,XorDecoder.decode(new byte[]{},new byte[]{}));
        ArrayList list4 = new ArrayList(ArraysKt.asList(it4));
        // The warm-up group is built from two single strings rather than an array: index 0 holds
        // the default title and index 1 the other.
        String[] toggleItems = new String[2];
        toggleItems[0] = JniApi.getAppContext().getString(com.altatro.R.string.chat_warm_up_default_title);
        Intrinsics.checkNotNullExpressionValue(toggleItems[0],XorDecoder.decode(new byte[]{},new byte[]{}));
        toggleItems[1] = JniApi.getAppContext().getString(com.altatro.R.string.chat_warm_up_other_title);
        Intrinsics.checkNotNullExpressionValue(toggleItems[1],XorDecoder.decode(new byte[]{},new byte[]{}));
        // This order fixes the outer indices (0 level, 1 style, 2 mode, 3 background, 4 warm-up),
        // and reordering the array shifts which group each index returns.
        ArrayList[] listArray = new ArrayList[]{list, list2, list3, list4, CollectionsKt.arrayListOf(toggleItems)};
        return (ArrayList) CollectionsKt.arrayListOf(listArray);
    }

    SpinnerTitlesProvider() {
        // Arity 0 matches invoke taking no arguments.
        super(0);
    }
}
