package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.HistoryRecordActivity;

/**
 * Click listener bound to HistoryRecordActivity whose onClick is native; the static block runs
 * NativeUtil.classes3Ini0 when the class is first initialised.
 */
public final class HistoryRecordTapListener implements View.OnClickListener {
    public final HistoryRecordActivity activity;

    static {
        NativeUtil.classes3Ini0(2520);
    }

    public HistoryRecordTapListener(HistoryRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
