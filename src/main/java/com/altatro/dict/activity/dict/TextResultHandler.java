/*
 * BooleanCallback that receives a success flag with accompanying text and hands both to a native
 * handler holding the AnnotateEditActivity it was built with.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class TextResultHandler implements BooleanCallback {
        final AnnotateEditActivity activity;

        TextResultHandler(AnnotateEditActivity activity) {
            this.activity = activity;
        }

        static {
            NativeUtil.classes2Ini0(952);
        }

        @Override
        public native void onResult(boolean success, String text);
    }
