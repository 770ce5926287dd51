package com.altatro.dict.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.service.quicksettings.Tile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.DictApplication;
import app.strings.StringConstants;

/** The quick-settings switch for the floating quick search. */
@RunWith(RobolectricTestRunner.class)
public class PeldeniaTileTest {
    @Test
    public void tileShowsWhetherQuickSearchIsOn() {
        PeldeniaTile tile = Robolectric.buildService(PeldeniaTile.class).create().get();
        DictApplication.prefs.edit().putBoolean(StringConstants.quickSearchEnabledKey, true).commit();
        tile.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());

        DictApplication.prefs.edit().putBoolean(StringConstants.quickSearchEnabledKey, false).commit();
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    }

    @Test
    public void clickOnActiveTileTurnsQuickSearchOff() {
        Application app = RuntimeEnvironment.getApplication();
        DictApplication.prefs.edit().putBoolean(StringConstants.quickSearchEnabledKey, true).commit();
        PeldeniaTile tile = Robolectric.buildService(PeldeniaTile.class).create().get();
        tile.getQsTile().setState(Tile.STATE_ACTIVE);

        tile.onClick();

        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertFalse(DictApplication.prefs.getBoolean(StringConstants.quickSearchEnabledKey, true));
        assertEquals(QuickSearchSmallViewService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
