package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

/**
 * Runnable bound to a DictMngActivity; which thread runs the native run() depends on whoever posts
 * or starts it.
 */
public final class DictMngTask implements Runnable
{
    public final DictMngActivity activity;

    static {
        NativeUtil.classes3Ini0(1703);
    }

    public DictMngTask(final DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
