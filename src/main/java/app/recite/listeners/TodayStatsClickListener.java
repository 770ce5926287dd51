/*
 * Click listener holding a ReciteTodayStudyStatsActivity fixed at construction; each click calls
 * the native onClick() with the clicked view, and the activity reference never changes.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteTodayStudyStatsActivity;

public final class TodayStatsClickListener implements View.OnClickListener {
    public final ReciteTodayStudyStatsActivity activity;

    static {
        NativeUtil.classes3Ini0(1133);
    }

    public TodayStatsClickListener(ReciteTodayStudyStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
