/*
 * Acts as a View click listener holding one RegActivity; its native onClick receives the clicked
 * View, with the activity fixed at construction.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.RegActivity;

public final class RegActivityClickListenerTwo implements View.OnClickListener {
    public final RegActivity regActivity;

    static {
        // Runs once, when the class is initialized, before any instance exists.
        NativeUtil.classes3Ini0(2584);
    }

    public RegActivityClickListenerTwo(RegActivity regActivity) {
        this.regActivity = regActivity;
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);
}
