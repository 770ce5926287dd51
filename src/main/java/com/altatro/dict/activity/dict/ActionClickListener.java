/*
 * Holds a click handler's context: the HtmlViewActivity, an OooO0OO dialog and a ViewPager, all
 * fixed at construction. onClick is declared native, so its handling runs outside Java.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

class ActionClickListener implements View.OnClickListener {
    final HtmlViewActivity activity;

    final androidx.appcompat.app.OooO0OO dialog;
    final ViewPager pager;

    static {
        NativeUtil.classes2Ini0(424);
    }

    ActionClickListener(final HtmlViewActivity activity, final androidx.appcompat.app.OooO0OO dialog,
            final ViewPager pager) {
        this.activity = activity;

        this.dialog = dialog;
        this.pager = pager;
    }

    @Override
    public native void onClick(View view);
}
