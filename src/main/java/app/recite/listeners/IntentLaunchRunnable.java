/*
 * Pairs an Intent with a BaseDictActivity, held in a field named dialog, so that a Runnable
 * executed later can reach both from its native run.
 */
package app.recite.listeners;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;

public final class IntentLaunchRunnable implements Runnable {
    public final Intent intent;
    public final BaseDictActivity dialog;

    static {
        NativeUtil.classes3Ini0(874);
    }

    public IntentLaunchRunnable(Intent intent, BaseDictActivity dialog) {
        this.intent = intent;
        this.dialog = dialog;
    }

    public native void run();
}
