/*
 * Runnable holding a MainTabActivity and a String for its native run. Both are final and are set
 * at construction, so the text is fixed per instance.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

public final class MainTabStringRunnable implements Runnable {

    public final MainTabActivity activity;
    public final String text;

    static {
        NativeUtil.classes3Ini0(1317);
    }

    public MainTabStringRunnable(MainTabActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final native void run();
}
