/*
 * Click handler that captures an HtmlViewActivity, an AlertDialog and a ViewPager at construction.
 * One tap can therefore work on the dialog and the pager together without looking either of them
 * up.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

class DialogPageClickListener implements View.OnClickListener {
    final HtmlViewActivity activity;
    final AlertDialog dialog;
    final ViewPager pager;

    static {
        NativeUtil.classes3Ini0(1207);
    }

    DialogPageClickListener(final HtmlViewActivity activity, final AlertDialog dialog, final ViewPager pager) {
        this.activity = activity;
        this.dialog = dialog;
        this.pager = pager;
    }

    @Override
    public native void onClick(final View view);
}
