/*
 * Unbound service that watches configuration changes and, when the masked uiMode bits differ from
 * the stored value, calls PeldeniaActivity with the stored searchWord and dictName.
 */
package com.altatro.dict.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import com.altatro.dict.activity.dict.PeldeniaActivity;

import androidx.annotation.NonNull;
import annotation.Nullable2;

public final class PeldeNiaWindowService extends Service {
    /**
     * Masked uiMode from onCreate, refreshed after each relaunch so a change is handled once.
     */
    private int lastUiMode;

    @Override
    @Nullable2
    public IBinder onBind(@Nullable2 Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.lastUiMode = getResources().getConfiguration().uiMode & 48;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Relaunch the peek window when the night-mode bits change.
        if (this.lastUiMode != (newConfig.uiMode & 48)) {
            PeldeniaActivity.PeekView.ʽ();
            PeldeniaActivity.ʿᵢ(PeldeniaActivity.searchWord, PeldeniaActivity.dictName, this, false, true, false);
            this.lastUiMode = newConfig.uiMode & 48;
        }
        // Runs on every configuration change, whether or not the mode bits changed.
        PeldeniaActivity.PeekView.ʿ();
    }
}
