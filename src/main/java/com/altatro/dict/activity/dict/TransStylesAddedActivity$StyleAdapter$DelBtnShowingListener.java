/*
 * SlideLayout callback that stores one StyleHolder, so each onChange call, saying whether the
 * delete button is showing, is reported against the row it was created for.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SlideLayout;

public final class TransStylesAddedActivity$StyleAdapter$DelBtnShowingListener implements SlideLayout.OnDelBtnShowingCallback {
    /**
     * Final, so a listener never moves to another holder.
     */
    final TransStylesAddedActivity.StyleHolder $holder;

    static {
        NativeUtil.classes3Ini0(1181);
    }

    TransStylesAddedActivity$StyleAdapter$DelBtnShowingListener(TransStylesAddedActivity.StyleHolder holder) {
        $holder = holder;
    }

    @Override
    public native void onChange(boolean isShowing);
}
