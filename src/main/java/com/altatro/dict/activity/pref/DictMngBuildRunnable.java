/*
 * Bundles a result callback, a StringBuilder and two raw ArrayLists into a Runnable whose run body
 * is native.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

public final class DictMngBuildRunnable implements Runnable {
    static {
        // Class initialization runs this once, before the first instance is built or run is
        // called.
        NativeUtil.classes3Ini0(580);
    }

    public final DictMngActivity$ResultCallback callback;
    /**
     * The builder and lists are stored by reference, not copied, so the caller and the native run
     * share the same mutable objects.
     */
    public final StringBuilder builder;
    public final ArrayList names;
    public final ArrayList values;

    public DictMngBuildRunnable(DictMngActivity$ResultCallback callback, StringBuilder builder, ArrayList names, ArrayList values) {
        this.callback = callback;
        this.builder = builder;
        this.names = names;
        this.values = values;
    }

    @Override
    public final native void run();
}
