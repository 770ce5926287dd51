/*
 * Dialog click listener over a raw ArrayList; native onClick gets the chosen index, and the list,
 * dialog and index match ReciteBookSwitchDialog.lambdaOnListItemChosen.
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

public final class ListClickListener implements DialogInterface.OnClickListener {
    public final ArrayList items;

    static {
        NativeUtil.classes3Ini0(2415);
    }

    public ListClickListener(ArrayList items) {
        this.items = items;
    }

    @Override
    public final native void onClick(DialogInterface dialog, int index);
}
