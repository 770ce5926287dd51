/*
 * Click listener for one item of a DictSuggestionAdapter. It holds the adapter and a ViewHolder,
 * and the native onClick gets the clicked view too.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.activity.dict.DictSuggestionAdapter;

public final class RecyclerHolderClickListener implements View.OnClickListener {
    public final DictSuggestionAdapter host;
    public final RecyclerView.ViewHolder holder;

    static {
        NativeUtil.classes3Ini0(2438);
    }

    public RecyclerHolderClickListener(DictSuggestionAdapter dictSuggestionAdapter, RecyclerView.ViewHolder holder) {
        this.host = dictSuggestionAdapter;
        // Captured once, so this instance always refers to the holder it was built with, even if
        // that holder is rebound.
        this.holder = holder;
    }

    @Override
    public final native void onClick(View view);
}
