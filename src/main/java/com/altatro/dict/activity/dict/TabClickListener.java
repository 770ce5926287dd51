/*
 * Click listener holding an HtmlViewActivity, an OooO0O0 dialog and a ViewPager, each available to
 * the native click handler.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

class TabClickListener implements View.OnClickListener {
    final HtmlViewActivity activity;
    final androidx.appcompat.app.OooO0O0 dialog;
    final ViewPager pager;

    static {
        NativeUtil.classes3Ini0(1422);
    }

    TabClickListener(HtmlViewActivity activity,
            androidx.appcompat.app.OooO0O0 dialog, ViewPager pager) {
        this.activity = activity;
        this.dialog = dialog;
        this.pager = pager;
    }

    /**
     * Android delivers View clicks on the main thread, so this native handler runs there.
     */
    @Override
    public native void onClick(View v);
}
