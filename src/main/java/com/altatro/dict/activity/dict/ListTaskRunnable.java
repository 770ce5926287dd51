/*
 * A Runnable that bundles a BatchRatingListener, a raw ArrayList and a ThemeAdapter.ThemeItem, all
 * fixed at construction, for use by the native run.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import ui.adapter.ThemeAdapter;

public final class ListTaskRunnable implements Runnable {
    public final CustomizedListFragment.BatchRatingListener fragmentHolder;
    /**
     * This is a raw type, so element types are not checked at compile time. The reference is
     * stored as passed, so later changes by the caller remain visible.
     */
    public final ArrayList itemList;
    public final ThemeAdapter.ThemeItem resultCallback;



    public ListTaskRunnable(CustomizedListFragment.BatchRatingListener fragmentHolder, ArrayList itemList, ThemeAdapter.ThemeItem resultCallback) {
        this.fragmentHolder = fragmentHolder;
        this.itemList = itemList;
        this.resultCallback = resultCallback;
    }

    @Override
    public final native void run();

    static {
        NativeUtil.classes2Ini0(239);
    }
}
