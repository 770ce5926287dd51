/*
 * A TimerTask bound to one AIChatFragment; a java.util.Timer calls its native run on the timer's
 * own background thread, not on the Android main thread.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import java.util.TimerTask;

public final class FragmentTimerTask extends TimerTask {
    final AIChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(544);
    }

    FragmentTimerTask(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public native void run();
}
