/*
 * Watches preference changes in PeldeniaPreferenceActivity. The native onPreferenceChange handles
 * the change, and two static entry points expose private helpers: callReset resets the shared
 * ShortcutHelper instance and then calls MainApplication.restart with the activity, and
 * callRefresh stops QuickSearchSmallViewService and refreshes the activity.
 */
package com.altatro.dict.activity.pref;

import android.preference.Preference;

import androidx.core.app.NativeUtil;

import app.util6.ShortcutHelper;

import com.altatro.dict.MainApplication;
import com.altatro.dict.service.QuickSearchSmallViewService;

import java.util.List;

class PeldeniaPreferenceActivity$PeldeniaChangeHandler implements Preference.OnPreferenceChangeListener {

    final PeldeniaPreferenceActivity activity;

    static {
        NativeUtil.classes2Ini0(530);
    }

    PeldeniaPreferenceActivity$PeldeniaChangeHandler(PeldeniaPreferenceActivity activity) {
        this.activity = activity;
    }

    public static void callReset(PeldeniaPreferenceActivity$PeldeniaChangeHandler handler) {
        handler.resetAndRestart();
    }

    private void resetAndRestart() {
        ShortcutHelper.getInstance().reset();
        MainApplication.restart(activity);
    }

    public static void callRefresh(PeldeniaPreferenceActivity$PeldeniaChangeHandler handler, List data) {
        handler.stopSmallViewAndRefresh(data);
    }

    private void stopSmallViewAndRefresh(List data) {
        // The stop request is issued before refresh, so the activity rebuilds only after the
        // service has been asked to stop.
        QuickSearchSmallViewService.requestStop(activity);
        activity.refresh();
    }

    @Override
    public native boolean onPreferenceChange(Preference preference, Object value);

}
