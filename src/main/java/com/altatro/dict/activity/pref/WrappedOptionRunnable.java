package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.callback.StringResultCallback;

    public final class WrappedOptionRunnable implements Runnable {
        public final StringResultCallback source;

        static {
            NativeUtil.classes2Ini0(1286);
        }

        public WrappedOptionRunnable(StringResultCallback callback) {
            this.source = callback;
        }

        @Override
        public final native void run();
    }
