/*
 * Native Runnable holding a final reference to a NestedCallbackOne, set by the constructor and
 * never changed.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

class NestedRunnableOne implements Runnable {
    final NestedCallbackOne nestedCallback;

    NestedRunnableOne(final NestedCallbackOne nestedCallback) { this.nestedCallback = nestedCallback; }
    static { NativeUtil.classes3Ini0(478); }
    @Override public native void run();
}
