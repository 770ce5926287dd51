/*
 * Click listener carrying an ExplainFragment and a SharedPreferences instance given at
 * construction, so the native onClick has both at hand; ExplainPreferenceRunnable holds a
 * reference back to this listener.
 */
package com.altatro.dict.activity.dict;

import android.content.SharedPreferences;
import android.view.View;

import androidx.core.app.NativeUtil;

class ExplainPreferenceClickListener implements View.OnClickListener {
    static { NativeUtil.classes2Ini0(1051); }

    final ExplainFragment fragment;
    final SharedPreferences preferences;

    ExplainPreferenceClickListener(ExplainFragment fragment, SharedPreferences prefs) {
        this.fragment = fragment;
        this.preferences = prefs;
    }

    @Override public native void onClick(View view);
}
