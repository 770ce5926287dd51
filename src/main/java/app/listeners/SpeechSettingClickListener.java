/*
 * Acts as a View click listener holding one SpeechSettingActivity; its native onClick receives the
 * clicked View, with the activity set once by the constructor and never reassigned.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.SpeechSettingActivity;

public final class SpeechSettingClickListener implements View.OnClickListener {
    public final SpeechSettingActivity speechSettingActivity;

    static {
        // Runs once, when the class is initialized, before any instance exists.
        NativeUtil.classes3Ini0(1102);
    }

    public SpeechSettingClickListener(SpeechSettingActivity speechSettingActivity) {
        this.speechSettingActivity = speechSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);
}
