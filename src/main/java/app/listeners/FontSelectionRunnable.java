/*
 * Runnable pairing a FontSelectionActivity with a position fixed at construction.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.FontSelectionActivity;

public final class FontSelectionRunnable implements Runnable
{
    public final FontSelectionActivity activity;
    public final int position;

    static {
        NativeUtil.classes3Ini0(2649);
    }

    /**
     * Both values are final, so run() sees the position from creation time even if the selection
     * later changes.
     */
    public FontSelectionRunnable(final FontSelectionActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final native void run();
}
