/*
 * Runnable over a NestedCallbackOne; its run is native and its static initializer hands NativeUtil
 * its own constant.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

class NestedRunnableThree implements Runnable {
    final NestedCallbackOne nestedCallback;

    NestedRunnableThree(final NestedCallbackOne nestedCallback) { this.nestedCallback = nestedCallback; }
    static { NativeUtil.classes3Ini0(2289); }
    @Override public native void run();
}
