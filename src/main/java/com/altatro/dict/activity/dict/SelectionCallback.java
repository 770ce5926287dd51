/*
 * EuUtil selection listener that passes both a selection and a cancellation to native handlers.
 * Each handler gets the position involved and can use the AnnotateEditActivity stored at
 * construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

class SelectionCallback implements EuUtil.OnSelectedListener {
        final AnnotateEditActivity activity;

        SelectionCallback(AnnotateEditActivity activity) {
            this.activity = activity;
        }

        static {
            NativeUtil.classes2Ini0(277);
        }

        @Override
        public native void onSelected(int postion);

        @Override
        public native void onCanceled(int postion);
    }
