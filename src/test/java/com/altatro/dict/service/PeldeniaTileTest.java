/*
 * Checks PeldeniaTile, a quick-settings tile service whose state follows the quickSearchEnabledKey
 * flag in DictApplication.prefs, and the floating quick-search bubble view. setUp initialises
 * JniApi and EuUtil and creates the service. onStartListening is called before the tile's state is
 * read, so the tile reflects the stored flag. A click turns the flag on only when drawing over
 * other apps is allowed, and the next click turns it off. The last test feeds QuickSearchSmallView
 * synthetic touch events directly.
 */
package com.altatro.dict.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.service.quicksettings.Tile;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.altatro.dict.ui.widget.QuickSearchSmallView;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.DictApplication;
import app.strings.StringConstants;

/** The quick-settings tile that turns the quick search on and off. */
@RunWith(RobolectricTestRunner.class)
public class PeldeniaTileTest {
    private PeldeniaTile tile;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        JniApi.init(app); // as the program's start does
        EuUtil.initContext(app);
        tile = Robolectric.buildService(PeldeniaTile.class).create().get();
    }

    @Test
    public void tileShowsTheStoredSetting() {
        // commit writes synchronously, so onStartListening sees the new value: true shows
        // STATE_ACTIVE and false shows STATE_INACTIVE.
        DictApplication.prefs.edit().putBoolean(StringConstants.quickSearchEnabledKey, true).commit();
        tile.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        DictApplication.prefs.edit().putBoolean(StringConstants.quickSearchEnabledKey, false).commit();
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    }

    @Test
    public void clickTurnsQuickSearchOnOnlyWithTheOverlayRight() {
        // The tile is refreshed first, so its state comes from the stored flag before the clicks.
        tile.onStartListening();
        ShadowSettings.setCanDrawOverlays(false);
        tile.onClick(); // no overlay right: the settings screen is asked for, nothing turns on
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertFalse(DictApplication.prefs.getBoolean(StringConstants.quickSearchEnabledKey, false));

        // With the right granted, each click flips the flag and the tile together, first off to on
        // and then on to off.
        ShadowSettings.setCanDrawOverlays(true);
        tile.onClick();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertTrue(DictApplication.prefs.getBoolean(StringConstants.quickSearchEnabledKey, false));

        tile.onClick();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertFalse(DictApplication.prefs.getBoolean(StringConstants.quickSearchEnabledKey, false));
    }

    @Test
    public void bubbleDraggedBackAndReleasedSubmitsNothingLater() {
        AtomicBoolean quickSubmit = new AtomicBoolean();
        // placed as QuickSearchWindowManager.createSmallWindow does (its window service name is a hidden string here)
        Application app = RuntimeEnvironment.getApplication();
        QuickSearchSmallView bubble = new QuickSearchSmallView(app);
        // The same params object goes to addView and to setParams, so the window and the bubble
        // share one layout.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        app.getSystemService(WindowManager.class).addView(bubble, params);
        bubble.setParams(params);
        // The listener only records whether any move reported a quick submit; the finish callback
        // has nothing to do here.
        bubble.setTouchListener(new QuickSearchSmallView.OnTouchListener() {
            @Override
            public void onTouchMove(int x, int y, boolean isQuickSubmit) {
                if (isQuickSubmit) quickSubmit.set(true);
            }

            @Override
            public void onTouchMoveFinish(int x, int y) {
            }
        });
        // All events share one timestamp. The finger goes out to 200,200 and comes back to the
        // starting point before lifting, so the net move is zero.
        long t = SystemClock.uptimeMillis();
        bubble.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        bubble.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, 200, 0));
        bubble.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 100, 0));
        bubble.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0)); // finger lifted
        // Advancing the main looper five seconds runs any delayed work the bubble posted during
        // the gesture, and none of it may report a quick submit after the lift.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(quickSubmit.get());
    }
}
