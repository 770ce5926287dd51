/*
 * Binds ReciteCard items into rows of the given layout through a native convert, and exposes
 * static entry points for two row actions: speaking a card and toggling its learned state.
 * Toggling refreshes the row by its layout position. Speaking also passes the holder back to the
 * owning activity.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.util.SpeechUtil;
import com.altatro.recite.model.ReciteCard;

import java.util.List;

import com.altatro.dict.CustomizeManager;
import com.altatro.utils.EuUtil;

class ReciteCardAdapter extends BaseQuickAdapter<ReciteCard, BaseViewHolder> {
    final ReciteLearningCompleteActivity activity;


    ReciteCardAdapter(ReciteLearningCompleteActivity activity, int layoutRes, List<ReciteCard> data) {
        super(layoutRes, data);
        this.activity = activity;
    }

    static {
        NativeUtil.classes3Ini0(375);
    }

    @Override
    protected native void convert(BaseViewHolder helper, ReciteCard item);

    public static void speakCardStatic(ReciteCardAdapter adapter, ReciteCard card, BaseViewHolder holder, View v) {
        adapter.speakCard(card, holder, v);
    }

    /**
     * The static form lets callers outside the class reach the private toggle with the row's icon,
     * card and holder.
     */
    public static void toggleLearnedStatic(ReciteCardAdapter adapter, ImageView view, ReciteCard card, BaseViewHolder holder, View v) {
        adapter.toggleLearned(view, card, holder, v);
    }

    private void toggleLearned(ImageView view, ReciteCard card, BaseViewHolder holder, View v) {
        // The icon's selected state stands for learned, and it picks the branch: erase the record,
        // or call the rating lookup.
        boolean isLearned = view.isSelected();
        if (isLearned) {
            CustomizeManager.eraseStudyRecord(card.getDBIndex());
            // Refreshing the row at its current layout position makes convert rebind it, so the
            // icon can show the new state.
            notifyItemChanged(holder.getLayoutPosition());
            EuUtil.showToast(mContext,
                    String.format(activity.getString(R.string.rating_removed_format), card.question));
        } else {
            CustomizeManager.getWordRating(card.question);
            notifyItemChanged(holder.getLayoutPosition());
            EuUtil.showToast(mContext,
                    String.format(activity.getString(R.string.rating_added_format), card.question));
        }
    }

    private void speakCard(ReciteCard card, BaseViewHolder holder, View v) {
        SpeechUtil.shareInstance().tryRead(card.question);
        // After speech is requested for the question text, the row's holder goes to the activity
        // for its own follow-up.
        this.activity.ʿⁱ(holder);
    }
}
