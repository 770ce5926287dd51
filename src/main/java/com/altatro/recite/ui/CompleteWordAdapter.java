/*
 * RecyclerView adapter for DBIndex word entries, where each row is bound by the native convert.
 * The static handlers onMarkClick and onReadClick receive the adapter explicitly, act on the
 * clicked item, and then either refresh its row or pass the holder to the owning activity.
 */
package com.altatro.recite.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CustomizeManager;
import com.altatro.utils.EuUtil;
import app.tts.TtsSpeaker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;

import java.util.List;

class CompleteWordAdapter extends BaseQuickAdapter<DBIndex, BaseViewHolder> {
    static {
        NativeUtil.classes3Ini0(418);
    }

    /**
     * Owning screen, used to look up strings and to receive the holder in onReadClick.
     */
    final ReciteSpecialListCompleteActivity activity;
    CompleteWordAdapter(final ReciteSpecialListCompleteActivity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    public static void onMarkClick(final CompleteWordAdapter target, final ImageView finalStar, final DBIndex item, final BaseViewHolder helper, final View anchor) {
        // The star's selected state picks the branch. After either CustomizeManager call, the row
        // at the holder's current layout position is rebound, and a toast shows the word formatted
        // into string DE or CE.
        if (finalStar.isSelected()) {
            CustomizeManager.eraseStudyRecord(item);
            target.notifyItemChanged(helper.getLayoutPosition());
            EuUtil.showToast(target.mContext, String.format(target.activity.getString(R.string.DE), item.word));
        } else {
            CustomizeManager.getWordRating(item.word);
            target.notifyItemChanged(helper.getLayoutPosition());
            EuUtil.showToast(target.mContext, String.format(target.activity.getString(R.string.CE), item.word));
        }
    }

    public static void onReadClick(final CompleteWordAdapter target, final DBIndex item, final BaseViewHolder helper, final View anchor) {
        // Speaks the word through the shared TtsSpeaker, then hands the row's holder to the
        // activity's ʿٴ method.
        TtsSpeaker.getInstance().tryRead(item.word);
        target.activity.ʿٴ(helper);
    }
    @Override
    protected native void convert(BaseViewHolder helper, DBIndex item);
}
