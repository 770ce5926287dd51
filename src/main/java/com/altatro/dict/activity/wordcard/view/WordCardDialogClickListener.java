/*
 * Dialog click listener bound to a WordCardPlayActivity$WordCardPlayHost; the click is handled
 * natively.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class WordCardDialogClickListener implements DialogInterface.OnClickListener {

    public final WordCardPlayActivity$WordCardPlayHost host;

    static {
        NativeUtil.classes2Ini0(1021);
    }

    public WordCardDialogClickListener(WordCardPlayActivity$WordCardPlayHost host) {
        this.host = host;
    }

    /**
     * which is a DialogInterface button constant such as BUTTON_POSITIVE, or the index of the
     * chosen list item.
     */
    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
