package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

/**
 * Implements BooleanCallback holding an ExportActionCallback in the field named activity and a
 * MenuItemEntry in the field named callback. onResult(success, message) is native.
 */
public final class WordListNestedCallback implements BooleanCallback {
    public final ExportActionCallback activity;
    public final RalsaVelActivity.WordMenuAdapter.MenuItemEntry callback;

    static {
        NativeUtil.classes3Ini0(1908);
    }

    /**
     * The parameter named callback shadows the field of that name. this.activity receives that
     * parameter, while this.callback receives menuItem.
     */
    public WordListNestedCallback(ExportActionCallback callback,
                           RalsaVelActivity.WordMenuAdapter.MenuItemEntry menuItem) {
        this.activity = callback;
        this.callback = menuItem;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
