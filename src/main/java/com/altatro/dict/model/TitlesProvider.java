/*
 * Returns a fresh mutable list on every invoke, copied from the chat_setting_titles string array
 * after a null check.
 */
package com.altatro.dict.model;

import com.altatro.dict.util.JniApi;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import decoder.XorDecoder;

import functions.Action3;

import androidx.annotation.NonNull;

final class TitlesProvider extends Lambda<ArrayList<String>> implements Action3<ArrayList<String>> {
    public static final TitlesProvider INSTANCE = new TitlesProvider();

    @Override
    public final @NonNull ArrayList<String> invoke() {
        String[] it = JniApi.getAppContext().getResources().getStringArray(com.altatro.R.array.chat_setting_titles);
        Intrinsics.checkNotNullExpressionValue(it,XorDecoder.decode(new byte[]{},new byte[]{}));
        // Copying out of the fixed-size asList view lets the caller add or remove entries without
        // touching the resource array.
        return new ArrayList(ArraysKt.asList(it));
    }

    TitlesProvider() {
        super(0);
    }
}
