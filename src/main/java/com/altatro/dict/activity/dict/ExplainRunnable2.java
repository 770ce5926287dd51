/*
 * A Runnable holding an ExplainFragment whose run method is native; loading the class calls
 * NativeUtil.classes2Ini0.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ExplainRunnable2 implements Runnable {
    static { NativeUtil.classes2Ini0(815); }

    final ExplainFragment fragment;

    ExplainRunnable2(ExplainFragment fragment) { this.fragment = fragment; }

    @Override public native void run();
}
