/*
 * LinearLayoutManager subclass whose horizontal-scroll answer comes from native code, alongside a
 * private canScroll flag.
 */
package com.altatro.dict.activity.wordcard.util;

import android.content.Context;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

public class EuLayoutManager extends LinearLayoutManager {
    /**
     * Starts true, and no Java code here changes it after construction.
     */
    private boolean canScroll = true;

    static {
        NativeUtil.classes3Ini0(1019);
    }

    /**
     * Uses LinearLayoutManager's single-Context constructor, which lays items out vertically by
     * default.
     */
    public EuLayoutManager(Context context) {
        super(context);
    }

    @Override
    public native boolean canScrollHorizontally();

    public native void ʾʾ(boolean value);
}
