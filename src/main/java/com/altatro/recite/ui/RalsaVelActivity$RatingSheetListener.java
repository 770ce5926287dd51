/*
 * Applies one chosen rating to a batch of recite cards. The native onItemClick receives the
 * RatingOptions.Option. applyRatings writes that rating to each card and the study list, then
 * posts work to the main thread through ThreadHelper: progress estimates during large batches and
 * one final success count. showRatingProgress and finishRating take the same values those
 * runnables are built with. finishRating checks that the activity is still alive before it touches
 * the dialog, and it sends a local broadcast only when at least one card succeeded.
 */
package com.altatro.recite.ui;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.ReciteCard;

import java.util.ArrayList;

import decoder.ByteStrings;
import com.altatro.dict.CustomizeManager;

import broadcast.LocalBroadcaster;

import app.sheet.RatingOptions;

import app.util6.ThreadHelper;
import com.altatro.utils.EuUtil;

import app.util2.AppUtils;

class RalsaVelActivity$RatingSheetListener
        implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<RatingOptions.Option> {
    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(300);
    }

    RalsaVelActivity$RatingSheetListener(final RalsaVelActivity activity) {
        this.activity = activity;
    }

    public static void showRatingProgress(RalsaVelActivity$RatingSheetListener listener, int remainingSeconds) {
        RalsaVelActivity activity = listener.activity;
        // The format string receives the whole seconds computed in applyRatings and replaces the
        // text of the base progress dialog.
        activity.showBaseProgressDialog(String.format(activity.getString(R.string.rating_progress_format), remainingSeconds));
    }

    public static void finishRating(RalsaVelActivity$RatingSheetListener listener, int successCount) {
        // If the activity is no longer alive, both the dialog dismissal and the message are
        // skipped entirely.
        if (AppUtils.isActivityAlive(listener.activity)) {
            listener.activity.dismissBaseProgressDialog();
            if (successCount > 0) {
                Context context = listener.activity;
                EuUtil.showMessage(context, String.format(context.getString(R.string.rating_done_format), successCount));
                LocalBroadcaster.getInstance(JniApi.getAppContext())
                        .sendBroadcast(new Intent(ByteStrings.toText(new byte[]{},
                        new byte[]{})));
            }
        }
    }

    public static void applyRatings(RalsaVelActivity$RatingSheetListener listener, ArrayList cardsToRate,
            RatingOptions.Option ratingOption) {
        // batchStart is reset at every 1000-card checkpoint, so the elapsed time covers only the
        // most recent thousand cards rather than the whole run.
        long batchStart = System.currentTimeMillis();
        int successCount = 0;
        int index = 0;
        for (ReciteCard card : (ArrayList<ReciteCard>) cardsToRate) {
            card.rating = ratingOption.value;
            // Only the last card uses addToStudyList. Every earlier card uses
            // addToStudyListWithTime with -1L and two true flags. With three cards, indices 0 and
            // 1 take the timed call and index 2 the plain one.
            boolean success = index == cardsToRate.size() - 1
                    ? CustomizeManager.addToStudyList(card.getDBIndex(), card.rating)
                    : CustomizeManager.addToStudyListWithTime(card.getDBIndex(), card.rating, -1L, true, true);
            // Every 1000 cards of a large batch, show an estimate of the remaining time.
            if (index > 0 && index % 1000 == 0) {
                int elapsed = (int) (System.currentTimeMillis() - batchStart);
                batchStart = System.currentTimeMillis();
                int remaining = cardsToRate.size() - index;
                // Estimates are posted only for batches over 3000 cards and while more than 1000
                // remain. In a batch of 2500, nothing is ever posted. In a batch of 5000, the
                // checkpoint at index 4000 is skipped because exactly 1000 remain.
                if (cardsToRate.size() > 3000 && remaining > 1000) {
                    // Integer math runs left to right. Example: 5000 cards at index 2000 with
                    // elapsed 800 ms gives remaining 3000, then 3000/1000 = 3, 3*800 = 2400, and
                    // 2400/1000 = 2 seconds.
                    int remainingSeconds = remaining / 1000 * elapsed / 1000;
                    ThreadHelper.INSTANCE.runOnMainThread(new RatingProgressRunnable(listener, remainingSeconds));
                }
            }
            // card.rating already holds the new value even when the store call returns false; only
            // successful calls are counted.
            if (success) successCount++;
            index++;
        }
        // Posted once after the loop, even for an empty list, in which case the count passed on is
        // 0.
        ThreadHelper.INSTANCE.runOnMainThread(new RatingFinishRunnable(listener, successCount));
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(RatingOptions.Option cell);
}
