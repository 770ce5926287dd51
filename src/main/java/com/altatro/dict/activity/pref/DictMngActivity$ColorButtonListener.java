/*
 * Click handler for a colour button of one dictionary group; it captures the activity, the
 * DicGroupInfo and a view, which ColorPickerListener later reaches through its button field.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

class DictMngActivity$ColorButtonListener implements View.OnClickListener {
    final DictMngActivity activity;
    final DicGroupInfo group;
    final View view;

    static {
        NativeUtil.classes3Ini0(1105);
    }

    DictMngActivity$ColorButtonListener(final DictMngActivity activity, final DicGroupInfo group, final View view) {
        this.activity = activity;
        this.group = group;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public native void onClick(View v);

}
