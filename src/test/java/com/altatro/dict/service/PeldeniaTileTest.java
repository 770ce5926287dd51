package com.altatro.dict.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.service.quicksettings.Tile;

import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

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
        DictApplication.prefs.edit().putBoolean(StringConstants.quickSearchEnabledKey, true).commit();
        tile.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        DictApplication.prefs.edit().putBoolean(StringConstants.quickSearchEnabledKey, false).commit();
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    }

    @Test
    public void clickTurnsQuickSearchOnOnlyWithTheOverlayRight() {
        tile.onStartListening();
        ShadowSettings.setCanDrawOverlays(false);
        tile.onClick(); // no overlay right: the settings screen is asked for, nothing turns on
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertFalse(DictApplication.prefs.getBoolean(StringConstants.quickSearchEnabledKey, false));

        ShadowSettings.setCanDrawOverlays(true);
        tile.onClick();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertTrue(DictApplication.prefs.getBoolean(StringConstants.quickSearchEnabledKey, false));

        tile.onClick();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertFalse(DictApplication.prefs.getBoolean(StringConstants.quickSearchEnabledKey, false));
    }
}
