/*
 * String ResultCallback that keeps the ConfirmCallback it was created with. A success delivers a
 * string, and a failure delivers an int code with its exception; both are handled natively.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class ConfirmStringCallback implements ResultCallback<String> {
        final ConfirmCallback callback;

        ConfirmStringCallback(ConfirmCallback callback) {
            this.callback = callback;
        }

        static {
            NativeUtil.classes2Ini0(536);
        }

        @Override
        public native void onFailure(int code, Exception e);

        @Override
        public native void onResult(String result);
    }
