/*
 * Passes a rating broadcast on to one registered callback. When a broadcast with the
 * rating-success action arrives, its integer rating and its text content are read from the intent
 * extras and handed to the listener set through setRatingListener. A broadcast that arrives while
 * no listener is set, or one carrying any other action, is ignored.
 */
package com.kf5.sdk.ticket.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class RatingReceiver extends BroadcastReceiver {
    public static final String RATING_SUCCESS_ACTION = "com.kf5sdk.ticket.RATING_SUCCESS";

    public interface RatingListener {
        void onRatingSuccess(int rating, String content);
    }

    private RatingListener ratingListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.equals(action, RATING_SUCCESS_ACTION) && ratingListener != null) {
            // A missing rating extra reads as 0, and a missing content extra reads as null.
            int rating = intent.getIntExtra("rating", 0);
            String content = intent.getStringExtra("rating_content");
            ratingListener.onRatingSuccess(rating, content);
        }
    }

    public void setRatingListener(RatingListener ratingListener) {
        this.ratingListener = ratingListener;
    }
}
