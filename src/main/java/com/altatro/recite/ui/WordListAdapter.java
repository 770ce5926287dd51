/*
 * Binds dictionary index entries into rows of a recycler list for the special-list screen and
 * handles per-row clicks. Row binding is native. The two static handlers either change the word's
 * study state and refresh its row, or speak the word and then hand the row's holder to the
 * activity.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.util2.TtsReader;

class WordListAdapter extends BaseQuickAdapter<DBIndex, BaseViewHolder> {
    final ReciteSpecialListCompleteActivity activity;

    static {
        NativeUtil.classes3Ini0(415);
    }

    WordListAdapter(final ReciteSpecialListCompleteActivity activity, int layoutResId, List list) {
        super(layoutResId, list);
        this.activity = activity;
    }

    // Toggles the word: a selected toggle removes it, otherwise it is added.
    public static void onToggleClick(WordListAdapter adapter, ImageView toggleView, DBIndex index,
            BaseViewHolder holder, View clicked) {
        if (toggleView.isSelected()) {
            CustomizeManager.eraseStudyRecord(index);
            // Refreshing by layout position rebinds only this row through convert instead of
            // redrawing the whole list.
            adapter.notifyItemChanged(holder.getLayoutPosition());
            // The word fills the first format specifier of the string resource; a second specifier
            // with no argument would make String.format throw.
            EuUtil.showToast(adapter.mContext, String.format(adapter.activity.getString(R.string.MG), index.word));
            return;
        }
        CustomizeManager.addWord(index.word);
        adapter.notifyItemChanged(holder.getLayoutPosition());
        EuUtil.showToast(adapter.mContext, String.format(adapter.activity.getString(R.string.LG), index.word));
    }

    public static void onSpeakClick(WordListAdapter adapter, DBIndex index, BaseViewHolder holder,
            View clicked) {
        // Speaks the word before the activity is given the clicked row's holder.
        TtsReader.getInstance().tryRead(index.word);
        adapter.activity.ʿٴ(holder);
    }

    @Override
    protected native void convert(BaseViewHolder holder, DBIndex index);
}
