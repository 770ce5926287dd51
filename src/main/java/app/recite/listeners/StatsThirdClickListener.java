/*
 * A click listener storing one ReciteStatsActivity in a final field. Each click and its view are
 * handed to this class's native onClick.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteStatsActivity;

public final class StatsThirdClickListener implements View.OnClickListener {
    public final ReciteStatsActivity activity;

    static {
        NativeUtil.classes3Ini0(503);
    }

    public StatsThirdClickListener(ReciteStatsActivity activity) {
        this.activity = activity;
    }

    public native void onClick(View arg0);
}
