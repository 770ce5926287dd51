/*
 * List adapter over ReciteCard rows; convert, which binds each row, is native, and two static
 * helpers handle row events. speakWord reads the card's question aloud through the shared
 * TtsReader, then passes the row holder to the activity. toggleFavorite branches on the image's
 * selected state, changes the stored record for the card, redraws only that row and shows a toast
 * naming the word.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.R;
import com.altatro.recite.model.ReciteCard;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.util2.TtsReader;

class LearningWordAdapter extends BaseQuickAdapter<ReciteCard, BaseViewHolder> {

    final ReciteLearningCompleteActivity activity;

    static {
        // registers the native methods of this class
        NativeUtil.classes3Ini0(2594);
    }

    LearningWordAdapter(final ReciteLearningCompleteActivity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected native void convert(BaseViewHolder helper, ReciteCard cardInfo);

    public static void speakWord(LearningWordAdapter adapter, ReciteCard cardInfo, BaseViewHolder helper, View view) {
        // The question field is the text spoken; the toasts below format the same field.
        TtsReader.getInstance3().tryRead(cardInfo.question);
        adapter.activity.ʿⁱ(helper);
    }

    /**
     * The branch depends only on imageView's selected state, and this method never changes that
     * state itself. notifyItemChanged rebinds the row at the holder's layout position through
     * convert, so the new icon state comes from that rebind.
     */
    public static void toggleFavorite(LearningWordAdapter adapter, ImageView imageView, ReciteCard cardInfo, BaseViewHolder helper, View view) {
        if (imageView.isSelected()) {
            CustomizeManager.eraseStudyRecord(cardInfo.getDBIndex());
            adapter.notifyItemChanged(helper.getLayoutPosition());
            // The formatted string takes one argument, the card's question; for a question
            // "apple", the toast shows the resource text with "apple" filled in.
            String toastText = String.format(adapter.activity.getString(R.string.MG), cardInfo.question);
            EuUtil.showToast(adapter.mContext, toastText);
        } else {
            CustomizeManager.getWordRating(cardInfo.question);
            adapter.notifyItemChanged(helper.getLayoutPosition());
            String toastText = String.format(adapter.activity.getString(R.string.LG), cardInfo.question);
            EuUtil.showToast(adapter.mContext, toastText);
        }
    }
}
