/*
 * A Runnable whose native run body can use the change handler given at construction; class
 * initialization first calls NativeUtil.classes2Ini0.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class PreferenceRunnable implements Runnable {
    /**
     * Set once in the constructor and never reassigned, so run sees the same handler every time.
     */
    public final PeldeniaPreferenceActivity$PeldeniaChangeHandler owner;

    static {
        NativeUtil.classes2Ini0(1309);
    }

    public PreferenceRunnable(PeldeniaPreferenceActivity$PeldeniaChangeHandler l) {
        this.owner = l;
    }

    @Override
    public final native void run();
}
