/*
 * String result callback that belongs to a DialogClickListener and not to an activity. Its native
 * handlers reach that listener through this$0.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class SyncStringCallback implements ResultCallback<String> {
    final DialogClickListener this$0;

    static {
        NativeUtil.classes3Ini0(696);
    }

    SyncStringCallback(final DialogClickListener dialogClickListener) {
        this.this$0 = dialogClickListener;
    }

    @Override
    public native void onFailure(int i, Exception exc);

    @Override
    public native void onResult(String str);
}
