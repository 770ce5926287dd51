/*
 * Routes item clicks from a BaseQuickAdapter list to native handling that has the transcription
 * editor activity in reach.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranscribeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    static {
        NativeUtil.classes3Ini0(2447);
    }

    public TranscribeItemClickListener(AITranscribeEditActivity activity) {
        this.activity = activity;
    }

    /**
     * The adapter argument is the list that was clicked; the position indexes its data.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public final AITranscribeEditActivity activity;
}
