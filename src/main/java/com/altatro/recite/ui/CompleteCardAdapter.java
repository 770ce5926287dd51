/*
 * List adapter for ReciteCard rows, tied to a ReciteLearningCompleteActivity. Binding a row in
 * convert is native, and the two static handlers hold the Java click behaviour. One handler reads
 * a card's question aloud and reports the row to the activity. The other switches the card between
 * an added word and an erased study record in CustomizeManager, then refreshes only that row and
 * shows a toast.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.recite.model.ReciteCard;

import java.util.List;

import com.altatro.utils.EuUtil;
import app.tts.TtsSpeaker;
import com.altatro.dict.CustomizeManager;

class CompleteCardAdapter extends BaseQuickAdapter<ReciteCard, BaseViewHolder> {
    final ReciteLearningCompleteActivity activity;

    static {
        NativeUtil.classes3Ini0(2074);
    }

    /**
     * The int and the list pass straight to BaseQuickAdapter as its item layout id and its data
     * list.
     */
    CompleteCardAdapter(final ReciteLearningCompleteActivity fragmentActivity, int i, List list) {
        super(i, list);
        this.activity = fragmentActivity;
    }

    public static void onReadClick(CompleteCardAdapter adapter, ReciteCard reciteCard, BaseViewHolder baseViewHolder, View view) {
        TtsSpeaker.getInstance().tryRead(reciteCard.question);
        // Hands the row holder to the activity's ʿⁱ once the read request has been made.
        adapter.activity.ʿⁱ(baseViewHolder);
    }

    public static void onToggleClick(CompleteCardAdapter adapter, ImageView imageView, ReciteCard reciteCard, BaseViewHolder baseViewHolder, View view) {
        // A selected icon leads to erasing the study record by the card's DB index, redrawing the
        // row and showing the R.string.DE text with the question filled in.
        if (imageView.isSelected()) {
            CustomizeManager.eraseStudyRecord(reciteCard.getDBIndex());
            adapter.notifyItemChanged(baseViewHolder.getLayoutPosition());
            EuUtil.showToast(adapter.mContext, String.format(adapter.activity.getString(R.string.DE), reciteCard.question));
            return;
        }
        // An unselected icon adds the question text as a word instead; each path calls
        // notifyItemChanged on just this position, so convert binds the row again.
        CustomizeManager.addWord(reciteCard.question);
        adapter.notifyItemChanged(baseViewHolder.getLayoutPosition());
        EuUtil.showToast(adapter.mContext, String.format(adapter.activity.getString(R.string.CE), reciteCard.question));
    }

    @Override
    protected native void convert(BaseViewHolder baseViewHolder, ReciteCard reciteCard);
}
