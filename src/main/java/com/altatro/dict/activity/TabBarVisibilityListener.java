/*
 * Implements EuUtil.RectListener with two native methods that each take an index and a Rect,
 * holding the owning MainTabActivity in a final field.
 */
package com.altatro.dict.activity;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class TabBarVisibilityListener implements EuUtil.RectListener {
    final MainTabActivity activity;

    static {
        NativeUtil.classes3Ini0(1580);
    }

    TabBarVisibilityListener(MainTabActivity owner) {
        activity = owner;
    }

    @Override
    public native void ʻ(int index, Rect bounds);

    @Override
    public native void ʼ(int index, Rect bounds);
}
