/*
 * Robolectric tests drive the topics web page and the topics home screen through their real
 * lifecycles. The web-page tests pack extras into an intent with open and set up the activity.
 * They then read what its WebView was asked to load from Robolectric's shadow, or check that the
 * screen is finishing. The home tests take the inner ListView out of the pull-to-refresh widget
 * and unwrap any header adapter, so the adapter actually shown can be checked for null or for a
 * CornerTopicAdapter. start sets up JniApi and EuUtil before each test, ahead of any activity
 * being built.
 */
package com.altatro.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.follow.CornerTopicAdapter;
import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.topics.io.entities.CornerAttachment;
import com.altatro.topics.io.entities.CornerContent;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.ui.widget.VoicePlayerView;
import com.altatro.utils.EuUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * The topics web page: a page by address or by html, with the caller's title; nothing to show closes it.
 * The topics home: nodes and topics come from the service's hidden addresses, so every load ends in its error path.
 */
@RunWith(RobolectricTestRunner.class)
public class EuWebPageActivityTest {
    @Before
    public void start() {
        JniApi.init(RuntimeEnvironment.getApplication()); // as the program's start does
        EuUtil.initContext(RuntimeEnvironment.getApplication());
    }

    /**
     * Extras come as alternating key and value, so open(URL_EXTRA, "u", TITLE_EXTRA, "t") puts two
     * extras and open() puts none; an odd count throws ArrayIndexOutOfBoundsException on the
     * missing value. setup() takes the activity through create, start and resume before it is
     * returned.
     */
    private static EuWebPageActivity open(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EuWebPageActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(EuWebPageActivity.class, intent).setup().get();
    }

    /**
     * The cast lets shadowOf return Robolectric's WebView shadow, which records the last URL and
     * the last data the page loaded.
     */
    private static WebView web(EuWebPageActivity screen) {
        return (WebView) screen.findViewById(R.id.eu_base_web);
    }

    @Test
    public void loadsTheAddressUnderTheCallersTitle() {
        EuWebPageActivity screen = open(EuWebPageActivity.URL_EXTRA, "https://example.org/topic", EuWebPageActivity.TITLE_EXTRA, "Artikel");
        assertFalse(screen.isFinishing());
        assertEquals("https://example.org/topic", shadowOf(web(screen)).getLastLoadedUrl());
        assertEquals("Artikel", screen.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void anyOtherTypeLoadsTheHtmlAndNothingToShowClosesTheScreen() {
        EuWebPageActivity html = open(EuWebPageActivity.TYPE_EXTRA, "html", EuWebPageActivity.HTML_EXTRA, "<p>der Hund</p>");
        assertEquals("<p>der Hund</p>", shadowOf(web(html)).getLastLoadDataWithBaseURL().data);
        assertEquals("file:///android_asset/", shadowOf(web(html)).getLastLoadDataWithBaseURL().baseUrl);

        // Each of these has nothing to show (no extras, type url with only HTML, or type html with
        // only a URL), and each ends with the screen finishing.
        assertTrue(open().isFinishing());
        assertTrue(open(EuWebPageActivity.TYPE_EXTRA, "url", EuWebPageActivity.HTML_EXTRA, "<p>x</p>").isFinishing());
        assertTrue(open(EuWebPageActivity.TYPE_EXTRA, "html", EuWebPageActivity.URL_EXTRA, "https://example.org").isFinishing());
    }

    private static ListView topicList(TopicsHomeActivity home) {
        return ((PullToRefreshListView) home.findViewById(R.id.list)).getRefreshableView();
    }

    /**
     * The pull-to-refresh list can hand back a HeaderViewListAdapter wrapping the real one;
     * unwrapping it lets the tests compare the home's own adapter, and null means none was set.
     */
    private static ListAdapter shown(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    @Test
    public void homeEndsItsFailedTopicLoadOnTheEmptyView() {
        TopicsHomeActivity home = Robolectric.buildActivity(TopicsHomeActivity.class).setup().get();
        assertFalse(home.isFinishing());
        // A failed topic load leaves the spinner hidden and the list on its empty view with no
        // adapter.
        assertEquals(View.GONE, home.findViewById(R.id.center_loading).getVisibility());
        assertNotNull(topicList(home).getEmptyView());
        assertNull(shown(topicList(home)));
    }

    @Test
    public void homeSearchShowsAResultListAndClosingItReturnsToTheTopics() {
        TopicsHomeActivity home = Robolectric.buildActivity(TopicsHomeActivity.class).setup().get();
        // Setting up the home makes it MainApplication's static query listener, so the search
        // calls below go straight to it.
        assertSame(home, MainApplication.queryListener);
        MainApplication.queryListener.onQueryTextChange("Hund");
        // Idling the main looper runs any work posted to the main thread, so the result adapter
        // checked next is in place.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(topicList(home)) instanceof CornerTopicAdapter);
        assertEquals(View.GONE, home.findViewById(R.id.center_loading).getVisibility());

        assertFalse(MainApplication.queryListener.onClose());
        assertNull(shown(topicList(home))); // no topics were loaded to return to
    }

    @Test
    public void anAudioTopicsRowShowsItsVoicePlayer() {
        TopicsHomeActivity home = Robolectric.buildActivity(TopicsHomeActivity.class).setup().get();
        CornerTopic topic = new CornerTopic();
        topic.content = new CornerContent();
        topic.attachment = List.of(new CornerAttachment("voice.mp3", 12, CornerAttachment.AttachmentType.AUDIO));
        // A null convertView makes the adapter build a fresh row for the one audio topic, with the
        // home list as its parent.
        View row = new CornerTopicAdapter(home, List.of(topic)).getView(0, null, topicList(home));
        VoicePlayerView player = row.findViewById(R.id.topic_voice_player);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals("voice.mp3", player.getVoiceSourceUrl());
    }
}
