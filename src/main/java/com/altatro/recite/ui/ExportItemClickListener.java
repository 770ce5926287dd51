/*
 * Applies a batch rating chosen in a BatchEditDialog to a list of ReciteCards and reports the
 * outcome. rateCards sets and saves each card's rating through CustomizeManager, and it posts all
 * of its UI work to the main thread through ThreadHelper. onBatchDone then dismisses the progress
 * dialog. When at least one save succeeded, it also shows the updated count and sends a broadcast.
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

import bottomsheet.BatchEditDialog;
import broadcast.BroadcastSender;
import app.util6.ThreadHelper;
import com.altatro.utils.EuUtil;
import com.altatro.dict.CustomizeManager;
import codec.StringDecoder;
import app.util2.AppUtils;

class ExportItemClickListener
        implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<BatchEditDialog.BatchEditType> {
    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(153);
    }

    private void onBatchDone(int total) {
        // Returns at once if the activity is no longer alive, so neither the dialog nor the
        // message touches a finished screen. When total is 0, only the dialog is dismissed.
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        activity.dismissBaseProgressDialog();
        if (total > 0) {
            Context context = activity;
            EuUtil.showMessage(context,
                    String.format(context.getString(R.string.stringUpdatedCount), total));
            // The intent action comes from StringDecoder.decode, and the broadcast goes through a
            // BroadcastSender tied to the application context rather than the activity.
            BroadcastSender.getInstance(JniApi.getAppContext())
                    .send(new Intent(
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{})));
        }
    }

    private void rateCards(ArrayList<ReciteCard> cards, BatchEditDialog.BatchEditType type) {
        long startTime = System.currentTimeMillis();
        int successCount = 0;
        int i = 0;
        for (ReciteCard card : cards) {
            card.rating = type.type;
            boolean success;
            // Only the last card goes through addToStudyList; every earlier card uses addStudyItem
            // with -1L and two true flags.
            if (i == cards.size() - 1) {
                success = CustomizeManager.addToStudyList(card.getDBIndex(), card.rating);
            } else {
                success = CustomizeManager.addStudyItem(card.getDBIndex(), card.rating, -1L, true, true);
            }
            // every 1000 cards, estimate the remaining seconds from the duration of the last batch
            if (i > 0 && i % 1000 == 0) {
                int elapsed = (int) (System.currentTimeMillis() - startTime);
                // Resetting the start time means the next check measures only the following batch
                // of cards.
                startTime = System.currentTimeMillis();
                int remaining = cards.size() - i;
                // An estimate is shown only for lists over 3000 cards with more than 1000 left.
                // Example: with 5000 cards, suppose the last 1000 took 4000 ms when i reaches
                // 2000. Then 3000 / 1000 * 4000 / 1000 gives 12 seconds, and the integer division
                // truncates 3500 remaining to 3 thousands.
                if (cards.size() > 3000 && remaining > 1000) {
                    int estimatedSeconds = remaining / 1000 * elapsed / 1000;
                    ThreadHelper.INSTANCE.runOnMainThread(() -> showProgress(estimatedSeconds));
                }
            }
            if (success) {
                successCount++;
            }
            i++;
        }
        // Copied into an effectively final local so the lambda below can capture it.
        int total = successCount;
        ThreadHelper.INSTANCE.runOnMainThread(() -> onBatchDone(total));
    }

    ExportItemClickListener(RalsaVelActivity activity) {
        this.activity = activity;
    }

    private void showProgress(int count) {
        RalsaVelActivity ralsaVelActivity = activity;
        // Reuses the activity's base progress dialog, filling the stringEstimatedSeconds format
        // with the estimated count.
        ralsaVelActivity.showBaseProgressDialog(
                String.format(ralsaVelActivity.getString(R.string.stringEstimatedSeconds), count));
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(BatchEditDialog.BatchEditType item);
}
