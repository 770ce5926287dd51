/*
 * Runnable that stores a Context, a ReciteBookSwitchDialog and a View for its native run body; the
 * fields match, in order, the parameters of ReciteBookSwitchDialog.lambdaOnContextReady.
 */
package app.recite.listeners;

import android.content.Context;
import android.view.View;

import androidx.core.app.NativeUtil;

public final class ContextViewRunnable implements Runnable {
    public final Context context;
    public final ReciteBookSwitchDialog dialog;
    public final View view;

    static {
        NativeUtil.classes3Ini0(2325);
    }

    public ContextViewRunnable(Context context, ReciteBookSwitchDialog dialog, View view) {
        this.context = context;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final native void run();
}
