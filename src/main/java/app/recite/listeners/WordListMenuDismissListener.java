/*
 * Dismiss listener holding a RalsaVelActivity; when its dialog closes, the native onDismiss() is
 * called with that DialogInterface, and the activity stays the same for every call.
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.RalsaVelActivity;

public final class WordListMenuDismissListener implements DialogInterface.OnDismissListener {
    public final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(2733);
    }

    public WordListMenuDismissListener(RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onDismiss(DialogInterface dialog);
}
