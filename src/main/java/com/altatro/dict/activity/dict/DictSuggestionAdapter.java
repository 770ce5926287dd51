package com.altatro.dict.activity.dict;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The words suggested while a note is edited (AnnotateEditActivity); its rows are bound and clicked through the
 * screen's callbacks (HolderClickListener, RecyclerHolderClickListener).
 */
public abstract class DictSuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemSelectListener {
        void onItemSelected(String word);
    }

    public interface ItemDeleteListener {
        void onItemDeleted(String word);
    }
}
