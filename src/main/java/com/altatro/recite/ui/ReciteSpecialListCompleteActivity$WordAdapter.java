/*
 * Binds a list of DBIndex word entries to rows for ReciteSpecialListCompleteActivity and handles
 * two row actions, speaking a word and changing its favorite or study state. The static call
 * helpers are the way in to the private click handlers. Each handler acts on the tapped item, then
 * calls notifyItemChanged so that convert rebinds only that row.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.util.SpeechUtil;

import com.altatro.utils.EuUtil;
import com.altatro.dict.CustomizeManager;

import java.util.List;

class ReciteSpecialListCompleteActivity$WordAdapter extends BaseQuickAdapter<DBIndex, BaseViewHolder> {
    final ReciteSpecialListCompleteActivity activity;

    static {
        NativeUtil.classes3Ini0(279);
    }

    /**
     * The activity is kept so the handlers can read its string resources and call back into it.
     * The layout id and data list go straight to BaseQuickAdapter.
     */
    ReciteSpecialListCompleteActivity$WordAdapter(ReciteSpecialListCompleteActivity activity, int itemLayoutId, List<DBIndex> data) {
        super(itemLayoutId, data);
        this.activity = activity;
    }

    public static void callOnSpeakClicked(ReciteSpecialListCompleteActivity$WordAdapter adapter, DBIndex item,
            BaseViewHolder holder, View view) {
        adapter.onSpeakClicked(item, holder, view);
    }

    public static void callOnFavoriteClicked(ReciteSpecialListCompleteActivity$WordAdapter adapter, ImageView ivRating,
            DBIndex item, BaseViewHolder holder, View view) {
        adapter.onFavoriteClicked(ivRating, item, holder, view);
    }

    @Override
    protected native void convert(BaseViewHolder helper, DBIndex item);

    private void onSpeakClicked(DBIndex item, BaseViewHolder holder, View view) {
        SpeechUtil.shareInstance().tryRead(item.word);
        // Once speech for the word has been requested, the activity is handed the holder of the
        // tapped row.
        activity.ʿٴ(holder);
    }


    private void onFavoriteClicked(ImageView ivRating, DBIndex item, BaseViewHolder holder, View view) {
        // The selected state of the rating icon picks the branch: a selected icon runs
        // eraseStudyRecord, an unselected one runs getWordRating.
        boolean isFav = ivRating.isSelected();
        if (isFav) {

            CustomizeManager.eraseStudyRecord(item);
            // Rebinding the row at its current layout position lets convert redraw it with the
            // changed state.
            notifyItemChanged(holder.getLayoutPosition());
            // The word is the only format argument, so the resource is expected to hold at most
            // one placeholder for it.
            EuUtil.showToast(mContext, String.format(activity.getString(R.string.uz), item.word));
        } else {
            CustomizeManager.getWordRating(item.word);
            notifyItemChanged(holder.getLayoutPosition());
            EuUtil.showToast(mContext, String.format(activity.getString(R.string.tz), item.word));
        }
    }
}
