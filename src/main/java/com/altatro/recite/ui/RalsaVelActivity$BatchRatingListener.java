/*
 * Gives a batch of recite cards the order value of a chosen SortItem as their rating, then reports
 * progress and the result on the activity. applyRating saves each card through CustomizeManager
 * and counts the successful inserts. For large batches it posts a WordListItemTask with a time
 * estimate to the main thread, and at the end it posts the insert count in a WordListSelectTask.
 * The static call* methods let other classes reach the private showProgress, onRatingDone and
 * applyRating.
 */
package com.altatro.recite.ui;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.model.ReciteCard;

import java.util.ArrayList;

import ui.adapter.DisplayOrderAdapter;
import app.util6.ThreadHelper;
import com.altatro.utils.EuUtil;
import broadcast.LocalBroadcaster;
import decoder.ByteStringDecoder;
import com.altatro.dict.CustomizeManager;
import app.util2.AppUtils;

class RalsaVelActivity$BatchRatingListener
        implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<DisplayOrderAdapter.SortItem> {
    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(151);
    }

    RalsaVelActivity$BatchRatingListener(RalsaVelActivity activity) {
        this.activity = activity;
    }

    public static void callOnRatingDone(RalsaVelActivity$BatchRatingListener listener, int result) {
        listener.onRatingDone(result);
    }

    public static void callApplyRating(RalsaVelActivity$BatchRatingListener listener, ArrayList selectedCards,
            DisplayOrderAdapter.SortItem sortItem) {
        listener.applyRating(selectedCards, sortItem);
    }

    public static void callShowProgress(RalsaVelActivity$BatchRatingListener listener, int estTime) {
        listener.showProgress(estTime);
    }

    private void showProgress(final int estTime) {
        // estTime is the whole number of seconds computed in applyRating. It is put into the
        // format string resource and shown in the activity's progress dialog.
        activity.showBaseProgressDialog(String.format(activity.getString(R.string.ᐧˊ), estTime));
    }

    private void onRatingDone(int result) {
        // Returns early if the activity is no longer alive, so neither the dialog nor the toast
        // touches a finished activity.
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        activity.dismissBaseProgressDialog();

        // A count of zero only dismisses the dialog. The toast with the count and the local
        // broadcast happen only when at least one card was inserted.
        if (result > 0) {
            EuUtil.showToast(activity, String.format(activity.getString(R.string.ᵔˉ), result));
            LocalBroadcaster.getInstance(JniApi.getAppContext()).
                    sendBroadcast(new Intent(ByteStringDecoder.decode(new byte[]{},
                            new byte[]{})));
        }
    }

    /**
     * The loop runs on the calling thread and posts every UI update through
     * ThreadHelper.runOnMainThread. An empty list skips the loop, and the final task still reports
     * zero.
     */
    private void applyRating(ArrayList<ReciteCard> selectedCards, DisplayOrderAdapter.SortItem sortItem) {
        int insertedCount = 0;
        long start = System.currentTimeMillis();
        for (int i = 0; i < selectedCards.size(); i++) {
            ReciteCard card = selectedCards.get(i);
            // Sets the rating on the card objects in the caller's list, so the caller sees the new
            // value afterwards.
            card.rating = sortItem.order;

            // The last card is saved through a separate call
            boolean inserted;
            if (i == selectedCards.size() - 1) {
                inserted = CustomizeManager.addToStudyList(card.getDBIndex(), card.rating);
            } else {
                inserted = CustomizeManager.addToStudyListWithTime(card.getDBIndex(), card.rating, -1L, true, true);
            }
            // Every 1000 cards, estimate the remaining time from the last batch
            if (i > 0 && i % 1000 == 0) {
                int time = (int) (System.currentTimeMillis() - start);
                start = System.currentTimeMillis();
                int remain = selectedCards.size() - i;
                // Estimates are shown only for lists of more than 3000 cards that still have more
                // than 1000 to go. Example with 5000 cards: at i = 2000, remain = 3000; if the
                // last batch took 1500 ms, then 3000 / 1000 * 1500 / 1000 = 4 seconds. Integer
                // division happens first, so a remain of 1999 counts as a single batch.
                if (selectedCards.size() > 3000 && remain > 1000) {
                    final int estTime = remain / 1000 * time / 1000;
                    ThreadHelper.INSTANCE.runOnMainThread(new WordListItemTask(this, estTime));
                }
            }
            if (inserted) {
                insertedCount++;
            }
        }
        // Posted once after the loop, with the total count of cards that were inserted.
        ThreadHelper.INSTANCE.runOnMainThread(new WordListSelectTask(this, insertedCount));
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(DisplayOrderAdapter.SortItem item);
}
