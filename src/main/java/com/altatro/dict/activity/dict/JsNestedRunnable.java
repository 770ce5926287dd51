/*
 * Runnable holding one dictionary item click listener, fixed at construction, for its natively
 * implemented run().
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class JsNestedRunnable implements Runnable {
    final DictItemClickListener listener;

    static {
        NativeUtil.classes3Ini0(1990);
    }

    JsNestedRunnable(DictItemClickListener listener){this.listener = listener;}

    @Override
    public native void run();
}
