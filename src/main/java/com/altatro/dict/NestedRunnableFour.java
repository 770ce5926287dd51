/*
 * Runnable tied to one NestedCallbackOne, which is the only Java-side state its native run has.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

class NestedRunnableFour implements Runnable {
    final NestedCallbackOne nestedCallback;

    NestedRunnableFour(final NestedCallbackOne nestedCallback) { this.nestedCallback = nestedCallback; }
    static { NativeUtil.classes3Ini0(1093); }
    @Override public native void run();
}
