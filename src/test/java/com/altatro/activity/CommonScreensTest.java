/*
 * Robolectric tests of two shared screens, each built from the intent it would be started with.
 * The account-info host is launched through its static starter, and the privacy page is launched
 * directly with a URL. Set-up initialises the native helper and the utility context before any
 * screen is built.
 */
package com.altatro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shared user screens: the fragment host for account and profile, the privacy web page. */
@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
    }

    @Test
    public void accountInfoOpensUnderItsTitle() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UserCommonActivity.startAccountInfo(caller);
        // The starter only records the intent on the caller, so the test builds the screen from
        // that same intent.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        UserCommonActivity screen = Robolectric.buildActivity(UserCommonActivity.class, intent).setup().get();
        // The action bar must show the account-info title string.
        assertEquals(app.getString(com.altatro.dict.R.string.title_account_info), screen.getSupportActionBar().getTitle());
        // the type travels under the same hidden key as the title, so no account fragment is routed
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void privacyPageShowsItsTitleAndLoadsWithTheClientInfo() {
        // The page is given only a URL, and the next assertion expects that URL as its title text.
        Intent intent = new Intent(app, PrivacyWebActivity.class).putExtra("", "https://example.org/privacy");
        PrivacyWebActivity page = Robolectric.buildActivity(PrivacyWebActivity.class, intent).setup().get();
        assertEquals("https://example.org/privacy", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        WebView web = page.getWebView();
        // The WebView's user agent must end with the client info string, and JavaScript must be
        // on.
        assertTrue(web.getSettings().getUserAgentString().endsWith(app.getString(R.string.client_info_format)));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        page.onBackPressed();
        assertTrue(page.isFinishing()); // no page to go back to
    }
}
