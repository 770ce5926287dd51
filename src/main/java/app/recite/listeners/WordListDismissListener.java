/*
 * Dialog dismiss listener bound to one RalsaVelActivity; on dismissal the native onDismiss()
 * receives the dialog, with the stored activity as its only other context.
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.RalsaVelActivity;

public final class WordListDismissListener implements DialogInterface.OnDismissListener {
    public final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(2142);
    }

    public WordListDismissListener(RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onDismiss(DialogInterface dialog);
}
