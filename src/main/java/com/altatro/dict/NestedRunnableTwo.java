/*
 * Holds one NestedCallbackOne for a native run; it is one of four Runnables built over that same
 * callback type.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

class NestedRunnableTwo implements Runnable {
    final NestedCallbackOne nestedCallback;

    NestedRunnableTwo(final NestedCallbackOne nestedCallback) { this.nestedCallback = nestedCallback; }
    static { NativeUtil.classes3Ini0(2319); }
    @Override public native void run();
}
