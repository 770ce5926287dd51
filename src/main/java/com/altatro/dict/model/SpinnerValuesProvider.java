/*
 * Returns a new, empty outer list on every invoke, because the array passed to arrayListOf has no
 * elements.
 */
package com.altatro.dict.model;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;

import functions.Action3;

import androidx.annotation.NonNull;

final class SpinnerValuesProvider extends Lambda<ArrayList<ArrayList<String>>> implements Action3<ArrayList<ArrayList<String>>> {
    public static final SpinnerValuesProvider INSTANCE = new SpinnerValuesProvider();

    @Override
    public final @NonNull ArrayList<ArrayList<String>> invoke() {
        // With zero entries, get(0) on the result throws; callers should check size first.
        ArrayList[] listArray = new ArrayList[]{};
        return (ArrayList) CollectionsKt.arrayListOf(listArray);
    }

    SpinnerValuesProvider() {
        super(0);
    }
}
