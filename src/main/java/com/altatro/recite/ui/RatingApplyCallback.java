/*
 * Applies a chosen SortOption's mode as the rating of every card in a list and writes each card to
 * the study list through CustomizeManager, counting successful writes. On long runs, a
 * remaining-time estimate is posted to the progress dialog every 1000 cards. When the loop ends,
 * the count is posted to finishRating on the main thread. finishRating closes the dialog and, if
 * any write succeeded, shows the count and sends a local broadcast.
 */
package com.altatro.recite.ui;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.CustomizeManager;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.ReciteCard;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;

import app.adapter.SortOptionAdapter;
import broadcast.LocalBroadcaster;
import app.strings.StringDecryptorHolder;
import app.util6.ThreadHelper;
import app.util2.AppUtils;

class RatingApplyCallback implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<SortOptionAdapter.SortOption> {

    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(986);
    }

    RatingApplyCallback(final RalsaVelActivity activity) {
        this.activity = activity;
    }

    public static void applyRating(RatingApplyCallback callback, ArrayList list, SortOptionAdapter.SortOption sortOption) {
        long lastTs = System.currentTimeMillis();
        int successCount = 0;
        int index = 0;
        for (ReciteCard card : (ArrayList<ReciteCard>) list) {
            // Each card's rating field is overwritten before the write, so the caller's card
            // objects keep the new value.
            card.rating = sortOption.mode;
            // 最后一张卡片时刷新全部缓存
            boolean ret = index == list.size() - 1 ? CustomizeManager.addToStudyList(card.getDBIndex(), card.rating)
                    : CustomizeManager.addToStudyListWithTime(card.getDBIndex(), card.rating, -1L, true, true);
            // Every 1000th card, skipping the first, measures how long the last batch took.
            // Example: with 5000 cards and a 2000 ms batch, at index 1000 leftCount is 4000, so
            // secs = 4000 / 1000 * 2000 / 1000 = 8.
            if (index > 0 && index % 1000 == 0) {
                int duration = (int) (System.currentTimeMillis() - lastTs);
                lastTs = System.currentTimeMillis();
                int leftCount = list.size() - index;
                // Estimates appear only for lists over 3000 cards and stop once 1000 or fewer
                // cards remain. Integer division drops partial batches, so 1500 cards left count
                // as one batch.
                if (list.size() > 3000 && leftCount > 1000) {
                    int secs = leftCount / 1000 * duration / 1000;
                    ThreadHelper.INSTANCE.runOnMainThread(() -> showRemaining(callback, secs));
                }
            }
            if (ret) {
                successCount++;
            }
            index++;
        }
        // Copied into a local because the lambda can only capture an effectively final variable.
        int finalCount = successCount;
        ThreadHelper.INSTANCE.runOnMainThread(() -> finishRating(callback, finalCount));
    }

    /**
     * Reuses the base progress dialog to show the estimate; it is reached through runOnMainThread.
     */
    public static void showRemaining(RatingApplyCallback callback, int seconds) {
        RalsaVelActivity activity = callback.activity;
        activity.showBaseProgressDialog(String.format(activity.getString(R.string.ﹳⁱ), Integer.valueOf(seconds)));
    }

    public static void finishRating(RatingApplyCallback callback, int successCount) {
        // Skips all UI work if the activity has gone by the time the main thread runs this.
        if (AppUtils.isActivityAlive(callback.activity)) {
            callback.activity.dismissBaseProgressDialog();
            if (successCount > 0) {
                Context context = callback.activity;
                EuUtil.showToast(context, String.format(context.getString(R.string.z), Integer.valueOf(successCount)));
                LocalBroadcaster.getInstance(JniApi.getAppContext())
                        .sendBroadcast(new Intent(StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{})));
            }
        }
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(SortOptionAdapter.SortOption sortOption);
}
