/*
 * Binds DBIndex entries into a BaseQuickAdapter list for ReciteSpecialListCompleteActivity, and
 * the native convert draws each row. Two static helpers forward to private handlers. One toggles a
 * word: it erases the word's study record through CustomizeManager, or adds the word back. The
 * other speaks the word and then passes the row holder to the activity. After each toggle only the
 * tapped row is refreshed, and a toast naming the word is shown.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CustomizeManager;
import com.altatro.utils.EuUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.util.SpeechUtil;

import java.util.List;

class ReciteSpecialListCompleteActivity$WordListAdapter extends BaseQuickAdapter<DBIndex, BaseViewHolder> {
    /**
     * The owning activity, used for string resources and for the call made after speaking.
     */
    final ReciteSpecialListCompleteActivity this$0;

    static {
        // Runs once, when the class is first loaded and before any adapter is built.
        NativeUtil.classes3Ini0(277);
    }

    ReciteSpecialListCompleteActivity$WordListAdapter(ReciteSpecialListCompleteActivity context, int layoutResId,
            List data) {
        super(layoutResId, data);
        this$0 = context;
    }

    /**
     * Static entry point so code outside this class can reach the private toggle for a given
     * adapter.
     */
    public static void callToggleWordMark(ReciteSpecialListCompleteActivity$WordListAdapter adapter,
            ImageView ivCheckedRate, DBIndex item, BaseViewHolder helper, View v) {
        adapter.toggleWordMark(ivCheckedRate, item, helper, v);
    }

    public static void callSpeakWord(ReciteSpecialListCompleteActivity$WordListAdapter adapter, DBIndex item,
            BaseViewHolder helper, View v) {
        adapter.speakWord(item, helper, v);
    }

    /**
     * ivCheckedRate's selected state picks the branch. If it is selected, the study record is
     * erased; if not, the word is added. Both branches refresh the row at
     * helper.getLayoutPosition() so convert can redraw it.
     */
    private void toggleWordMark(ImageView ivCheckedRate, DBIndex item, BaseViewHolder helper, View v) {
        if (ivCheckedRate.isSelected()) {
            CustomizeManager.eraseStudyRecord(item);
            notifyItemChanged(helper.getLayoutPosition());
            EuUtil.showToast(mContext, String.format(this$0.getString(R.string.Nz), item.word));
        } else {
            CustomizeManager.addWord(item.word);
            notifyItemChanged(helper.getLayoutPosition());
            EuUtil.showToast(mContext, String.format(this$0.getString(R.string.Mz), item.word));
        }
    }

    /**
     * Reads the word aloud with the shared SpeechUtil instance, then hands the same row holder to
     * the activity.
     */
    private void speakWord(DBIndex item, BaseViewHolder helper, View v) {
        SpeechUtil.shareInstance().tryRead(item.word);
        this$0.ʿٴ(helper);
    }

    @Override
    protected native void convert(BaseViewHolder helper, DBIndex item);
}
