package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.common2.DisplayUtils;

class SelectionCallback implements DisplayUtils.OnSelectedListener {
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
