/*
 * Acts as a View click listener holding one RegSuccessActivity; its native onClick receives the
 * clicked View, with the activity set once by the constructor.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.RegSuccessActivity;

public final class RegSuccessClickListener implements View.OnClickListener {
    public final RegSuccessActivity regSuccessActivity;

    static {
        // Runs once, when the class is initialized, before any instance exists.
        NativeUtil.classes3Ini0(654);
    }

    public RegSuccessClickListener(RegSuccessActivity regSuccessActivity) {
        this.regSuccessActivity = regSuccessActivity;
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);
}
