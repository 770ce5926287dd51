/*
 * View click listener carrying two ints, index and position, plus a JalveTraControlConfigActivity
 * and an androidx.appcompat.app.OooO0O0 instance; native onClick receives the clicked View and can
 * use all four values, which are fixed per instance.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

public final class GameControlClickListener implements View.OnClickListener {
    public final int index;
    public final JalveTraControlConfigActivity activity;
    public final int position;
    public final androidx.appcompat.app.OooO0O0 dialog;

    static {
        NativeUtil.classes3Ini0(1651);
    }

    public GameControlClickListener(int index, JalveTraControlConfigActivity activity, int position, androidx.appcompat.app.OooO0O0 dialog) {
        this.index = index;
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final native void onClick(View view);
}
