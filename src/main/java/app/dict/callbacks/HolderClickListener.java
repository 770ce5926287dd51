/*
 * Handles clicks on one RecyclerView item of a DictSuggestionAdapter. It stores the adapter and a
 * ViewHolder, and the native onClick runs with both plus the clicked view.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.activity.dict.DictSuggestionAdapter;

public final class HolderClickListener implements View.OnClickListener {
    public final DictSuggestionAdapter host;
    public final RecyclerView.ViewHolder holder;

    static {
        NativeUtil.classes3Ini0(2406);
    }

    public HolderClickListener(DictSuggestionAdapter dictSuggestionAdapter, RecyclerView.ViewHolder holder) {
        this.host = dictSuggestionAdapter;
        // The holder is fixed at construction, so each listener instance stays tied to one
        // ViewHolder object.
        this.holder = holder;
    }

    @Override
    public final native void onClick(View view);
}
