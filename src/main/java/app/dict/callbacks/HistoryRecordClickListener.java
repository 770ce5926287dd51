package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.HistoryRecordActivity;

/**
 * One of two click listeners bound to HistoryRecordActivity; this class and
 * HistoryRecordTapListener differ only in their native onClick and the number passed at
 * initialisation.
 */
public final class HistoryRecordClickListener implements View.OnClickListener {
    public final HistoryRecordActivity activity;

    static {
        NativeUtil.classes3Ini0(2058);
    }

    public HistoryRecordClickListener(HistoryRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
