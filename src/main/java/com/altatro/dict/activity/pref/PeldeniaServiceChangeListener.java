/*
 * Reacts to preference changes in PeldeniaPreferenceActivity through a native change handler; two
 * static entry points expose private helpers that rebuild shortcuts or recreate the quick-search
 * view and refresh settings.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.MainApplication;
import com.altatro.dict.service.QuickSearchSmallViewService;

import java.util.List;

import app.util6.ShortcutHelper;

class PeldeniaServiceChangeListener implements Preference.OnPreferenceChangeListener {
    final PeldeniaPreferenceActivity activity;

    static {
        NativeUtil.classes2Ini0(557);
    }

    PeldeniaServiceChangeListener(PeldeniaPreferenceActivity activity) {
        this.activity = activity;
    }

    /**
     * Static bridge into the private clearCacheAndRestart, so the shortcut rebuild can be
     * triggered from outside an instance method.
     */
    public static void stopServiceAndRefresh(PeldeniaServiceChangeListener listener) {
        listener.clearCacheAndRestart();
    }

    /**
     * Static bridge into the private restartQuickSearchService, passing the list through
     * unchanged.
     */
    public static void runClearCache(PeldeniaServiceChangeListener listener, List list) {
        listener.restartQuickSearchService(list);
    }

    /**
     * Asks QuickSearchSmallViewService to create its small view if needed, then has the activity
     * refresh its settings afterwards.
     */
    private void restartQuickSearchService(List list) {
        QuickSearchSmallViewService.createSmallViewIfNeeded(activity);
        activity.refreshSettings();
    }

    /**
     * Clears the shortcuts held by the ShortcutHelper singleton first, then MainApplication
     * creates the app shortcuts again for this activity.
     */
    private void clearCacheAndRestart() {
        ShortcutHelper.getInstance().clearShortcuts();
        MainApplication.createAppShortcuts(activity);
    }

    @Override
    public native boolean onPreferenceChange(Preference preference, Object o);
}
