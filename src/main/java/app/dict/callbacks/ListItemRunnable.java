package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import java.util.List;

import com.altatro.dict.activity.dict.DictBaseActivity;

/**
 * Runnable that captures a DictBaseActivity, a raw List and a position for a native run. The list
 * is kept by reference, so it may change before run, and position is not checked against its size
 * here.
 */
public final class ListItemRunnable implements Runnable {
    public final DictBaseActivity activity;
    public final List items;
    public final int position;

    static {
        NativeUtil.classes3Ini0(2511);
    }

    public ListItemRunnable(DictBaseActivity activity, List items, int position) {
        this.activity = activity;
        this.items = items;
        this.position = position;
    }

    @Override
    public final native void run();
}
