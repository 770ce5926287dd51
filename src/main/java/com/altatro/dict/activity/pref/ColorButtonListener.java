/*
 * Click handler holding the DictMngActivity, one DicGroupInfo and a view for its native onClick.
 * ColorPickerListener keeps a reference to an instance of this class, so these fields are
 * reachable from that listener too.
 */
package com.altatro.dict.activity.pref;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicGroupInfo;

class ColorButtonListener implements View.OnClickListener {
    final DictMngActivity activity;
    final DicGroupInfo group;
    final View view;

    static {
        NativeUtil.classes2Ini0(1285);
    }

    ColorButtonListener(DictMngActivity activity, DicGroupInfo group, View view) {
        this.activity = activity;
        this.group = group;
        this.view = view;
    }

    @Override
    public native void onClick(View click);
}
