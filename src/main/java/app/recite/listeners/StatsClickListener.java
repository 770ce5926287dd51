/*
 * A click listener that keeps a ReciteStatsActivity. The native onClick handles each click
 * together with the clicked view.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteStatsActivity;

public final class StatsClickListener implements View.OnClickListener {
    public final ReciteStatsActivity activity;

    static {
        NativeUtil.classes3Ini0(940);
    }

    public StatsClickListener(ReciteStatsActivity activity) {
        this.activity = activity;
    }

    public native void onClick(View arg0);
}
