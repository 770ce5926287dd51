/*
 * View click handler bound to StudyCategoryListActivity; its native onClick receives the clicked
 * view and can reach the activity's shared fields.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ViewClickListener implements View.OnClickListener {

    final StudyCategoryListActivity activity;
    static {
        NativeUtil.classes3Ini0(278);
    }

    ViewClickListener(final StudyCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);

}
