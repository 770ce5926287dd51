/*
 * Handles item clicks in the reporter history list. The activity captured at construction is used
 * by the native onItemClick, together with the clicked view and its position.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AiChatReporterHistoryActivity;

public final class ReporterHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    static {
        NativeUtil.classes3Ini0(2343);
    }

    /**
     * One listener per activity; it holds no other state.
     */
    public ReporterHistoryItemClickListener(AiChatReporterHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public final AiChatReporterHistoryActivity activity;
}
