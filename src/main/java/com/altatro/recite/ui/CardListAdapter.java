/*
 * List adapter for ReciteCard rows, owned by a ReciteLearningCompleteActivity, and each row is
 * bound in the native convert. Two static entry points let code outside the class reach the
 * private handlers. onSpeakClick reads the card's question aloud and then passes the holder to the
 * activity. onToggleMasteredClick adds the word or erases its study record, based on the image
 * view's selected state. Each branch of the toggle then rebinds the row and shows a toast that
 * names the word.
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

import com.altatro.utils.EuUtil;

import com.altatro.dict.CustomizeManager;

class CardListAdapter extends BaseQuickAdapter<ReciteCard, BaseViewHolder> {

    final ReciteLearningCompleteActivity activity;

    static {
        // This runs once when the class loads, before any adapter can be created.
        NativeUtil.classes3Ini0(379);
    }

    /**
     * Speech is requested first, and the holder is then handed to the activity's ʿⁱ.
     */
    private void speakCard(ReciteCard item, BaseViewHolder helper, View v) {
        SpeechUtil.shareInstance().tryRead(item.question);
        activity.ʿⁱ(helper);
    }

    /**
     * Selected means the word is already recorded, so it is erased by its DB index. Otherwise the
     * question text is added as a new word.
     */
    private void toggleMastered(ImageView imageView, ReciteCard item, BaseViewHolder helper, View v) {
        if (imageView.isSelected()) {
            CustomizeManager.eraseStudyRecord(item.getDBIndex());
            // Asks for this row to be rebound at its current layout position, so the row can show
            // the changed state.
            notifyItemChanged(helper.getLayoutPosition());
            // The word fills the format string, so a question "apple" is placed into
            // word_removed_toast.
            EuUtil.showToast(mContext, String.format(activity.getString(R.string.word_removed_toast), item.question));
        } else {
            CustomizeManager.addWord(item.question);
            notifyItemChanged(helper.getLayoutPosition());
            EuUtil.showToast(mContext, String.format(activity.getString(R.string.word_added_toast), item.question));
        }
    }

    /**
     * id is the row layout passed on to BaseQuickAdapter, and result is the starting card list.
     */
    CardListAdapter(ReciteLearningCompleteActivity activity, int id, List result) {
        super(id, result);
        this.activity = activity;
    }

    /**
     * This is static and takes the adapter as an argument, so a caller holding an adapter
     * reference can reach the private toggleMastered.
     */
    public static void onToggleMasteredClick(CardListAdapter adapter, ImageView imageView, ReciteCard item,
            BaseViewHolder helper, View v) {
        adapter.toggleMastered(imageView, item, helper, v);
    }

    public static void onSpeakClick(CardListAdapter adapter, ReciteCard item, BaseViewHolder helper,
            View v) {
        adapter.speakCard(item, helper, v);
    }

    @Override
    protected native void convert(BaseViewHolder helper, ReciteCard item);

}
