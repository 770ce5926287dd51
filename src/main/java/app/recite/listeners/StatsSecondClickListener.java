/*
 * A click listener holding a ReciteStatsActivity. It has the same shape as StatsClickListener but
 * is backed by its own native onClick.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteStatsActivity;

public final class StatsSecondClickListener implements View.OnClickListener {
    public final ReciteStatsActivity activity;

    static {
        NativeUtil.classes3Ini0(467);
    }

    public StatsSecondClickListener(ReciteStatsActivity activity) {
        this.activity = activity;
    }

    public native void onClick(View arg0);
}
