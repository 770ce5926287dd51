/*
 * String ResultCallback tied to a LongPressConfirmCallback. Both of its outcomes, a result string
 * or a failure code with an exception, go to native handlers that can use that callback.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class LongPressStringCallback implements ResultCallback<String> {
        final LongPressConfirmCallback callback;

        LongPressStringCallback(LongPressConfirmCallback callback) {
            this.callback = callback;
        }

        static {
            NativeUtil.classes2Ini0(1272);
        }

        @Override
        public native void onFailure(int code, Exception e);

        @Override
        public native void onResult(String result);
    }
