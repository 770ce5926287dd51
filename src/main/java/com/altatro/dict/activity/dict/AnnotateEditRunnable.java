/*
 * A Runnable that keeps the PopupClickListener it was built from. run is native, and the class
 * initializer calls NativeUtil.classes3Ini0 first.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class AnnotateEditRunnable implements Runnable {

    public final PopupClickListener owner;

    public AnnotateEditRunnable(PopupClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final native void run()
    ;

    static {
        NativeUtil.classes3Ini0(2010);
    }
}
