/*
 * Packs a RatingUpdater, an item list and an ExportFormats.Format into final fields so the native
 * run method can read them when executed.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import options.ExportFormats;

public final class ExportRunnable implements Runnable {

    public final RatingUpdater listFragment;
    /**
     * This is a raw ArrayList with no element type checked; the constructor stores the caller's
     * reference as given.
     */
    public final ArrayList items;
    public final ExportFormats.Format option;

    static {
        NativeUtil.classes3Ini0(487);
    }

    public ExportRunnable(RatingUpdater listFragment,
                          ArrayList items,
                          ExportFormats.Format option) {
        this.listFragment = listFragment;
        this.items = items;
        this.option = option;
    }

    @Override
    public final native void run();
}
