/*
 * Wraps a BooleanCallback as a Runnable so it can be passed to APIs that take one; the callback
 * stays in a public final field, and run is native.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

    public final class WrappedOptionRunnable implements Runnable {
        public final BooleanCallback source;

        static {
            NativeUtil.classes2Ini0(1286);
        }

        public WrappedOptionRunnable(BooleanCallback callback) {
            this.source = callback;
        }

        @Override
        public final native void run();
    }
