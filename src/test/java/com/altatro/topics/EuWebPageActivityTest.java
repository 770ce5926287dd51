package com.altatro.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The topics web page: a page by address or by html, with the caller's title; nothing to show closes it. */
@RunWith(RobolectricTestRunner.class)
public class EuWebPageActivityTest {
    @Before
    public void start() {
        JniApi.init(RuntimeEnvironment.getApplication()); // as the program's start does
        EuUtil.initContext(RuntimeEnvironment.getApplication());
    }

    private static EuWebPageActivity open(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EuWebPageActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(EuWebPageActivity.class, intent).setup().get();
    }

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

        assertTrue(open().isFinishing());
        assertTrue(open(EuWebPageActivity.TYPE_EXTRA, "url", EuWebPageActivity.HTML_EXTRA, "<p>x</p>").isFinishing());
        assertTrue(open(EuWebPageActivity.TYPE_EXTRA, "html", EuWebPageActivity.URL_EXTRA, "https://example.org").isFinishing());
    }
}
