/*
 * The tests call RatingReceiver.onReceive directly with hand-built intents. They record what its
 * listener gets as rating:content strings in heard, which stays empty unless the listener ran.
 */
package com.kf5.sdk.ticket.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A rating-success broadcast reaches the listener; other broadcasts do not. */
@RunWith(RobolectricTestRunner.class)
public class RatingReceiverTest {
    /**
     * JUnit makes a new test instance for each method, so heard starts empty in each test.
     */
    private final List<String> heard = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    private RatingReceiver listeningReceiver() {
        RatingReceiver receiver = new RatingReceiver();
        receiver.setRatingListener((rating, content) -> heard.add(rating + ":" + content));
        return receiver;
    }

    @Test
    public void ratingSuccessReachesTheListener() {
        Intent intent = new Intent(RatingReceiver.RATING_SUCCESS_ACTION)
                .putExtra("rating", 4).putExtra("rating_content", "good");
        listeningReceiver().onReceive(context, intent);
        // One call gives a one-entry list, printed as [4:good].
        assertEquals("[4:good]", heard.toString());
    }

    @Test
    public void otherActionsAndUnlistenedBroadcastsAreDropped() {
        listeningReceiver().onReceive(context, new Intent("other").putExtra("rating", 4));
        // A receiver with no listener set has to take the matching action without throwing.
        new RatingReceiver().onReceive(context, new Intent(RatingReceiver.RATING_SUCCESS_ACTION));
        assertTrue(heard.isEmpty());
    }
}
