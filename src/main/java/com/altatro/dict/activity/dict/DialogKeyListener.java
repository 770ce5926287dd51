/*
 * Dialog key listener tied to one progress task of the list fragment; its native onKey returns
 * whether the key event was consumed, as DialogInterface.OnKeyListener requires.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

class DialogKeyListener implements DialogInterface.OnKeyListener {
    static {
        NativeUtil.classes3Ini0(1297);
    }

    DialogKeyListener(CustomizedListFragment.ProgressTask $task){
        this.task = $task;
    }

    final CustomizedListFragment.ProgressTask task;

    @Override
    public native boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event);
}
