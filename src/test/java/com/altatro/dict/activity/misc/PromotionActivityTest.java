/*
 * Covers the promotions list screen. With no reachable service, its background load ends in a
 * network-error toast. A tapped item opens a view intent only when its promotion has an open URL.
 * The load test polls the main looper because the failure may be reported after setup returns. The
 * tap test fills the list's ArrayAdapter directly, so no network result is needed.
 */
package com.altatro.dict.activity.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.altatro.dict.R;
import com.altatro.dict.model.PromotionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The promotions list: its load from the web service (behind a hidden address) and the page each one opens. */
@RunWith(RobolectricTestRunner.class)
public class PromotionActivityTest {
    @Test
    public void loadWithoutReachableServiceToastsNetworkError() throws InterruptedException {
        PromotionActivity screen = Robolectric.buildActivity(PromotionActivity.class).setup().get();
        // Up to 200 rounds of 10 ms each, about two seconds, give the failed request time to
        // report, and each idle delivers anything posted to the main looper.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(screen.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tappedPromotionOpensItsPageOnlyWhenItHasOne() {
        PromotionActivity screen = Robolectric.buildActivity(PromotionActivity.class).setup().get();
        // The list is reached as the first child of the activity's content view.
        ListView list = (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        PromotionInfo withPage = new PromotionInfo();
        withPage.openurl = "https://example.com/promo";
        ((ArrayAdapter<PromotionInfo>) list.getAdapter()).add(new PromotionInfo());
        ((ArrayAdapter<PromotionInfo>) list.getAdapter()).add(withPage);

        // A default PromotionInfo has no openurl, so tapping it starts nothing.
        list.performItemClick(null, 0, 0);
        assertNull(shadowOf(screen).getNextStartedActivity());
        list.performItemClick(null, 1, 1);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getData().toString().equals(withPage.openurl));
    }
}
