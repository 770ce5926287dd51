/*
 * Settings screen that switches PeldeniaService on and off and handles clicks on its own
 * preferences. The toggle helper starts the service only when switched on and, on newer Android,
 * only when the clip permission is held, showing a toast otherwise. Switching off stops the
 * service and then calls ˋ(false).
 */
package com.altatro.dict.activity.pref;

import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.widget.Toast;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.service.PeldeniaService;

import app.callback.WindowInsetsActivity;
import app.util2.ClipboardHelper;

/**
 * Activity to configure peldenia preferences.
 */
public class PeldeniaPreferenceActivity extends WindowInsetsActivity implements Preference.OnPreferenceClickListener {

    private Preference peldeniaSwitch;
    private Preference peldeniaSettings;

    static {
        NativeUtil.classes3Ini0(2114);
    }

    /**
     * o must be the new Boolean value; a wrong type or null throws inside the try and is only
     * printed. The result is true in every path, including a caught exception, so the change is
     * always accepted.
     */
    public static boolean handlePeldeniaToggle(PeldeniaPreferenceActivity thiz, Preference p, Object o) {
        try {
            if ((Boolean) o) {
                // from API 29 on, the service needs an extra permission before it can start
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && !ClipboardHelper.hasClipPermission(thiz)) {
                    Toast.makeText(thiz, thiz.getString(R.string.permission_required_tip), Toast.LENGTH_SHORT).show();
                } else {
                    PeldeniaService.startPeldenia(thiz);
                }
            } else {
                PeldeniaService.stopPeldenia(thiz);
                thiz.ˋ(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private native void ˊ(String summary);

    private native void ˋ(boolean enabled);

    native void refreshSettings();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onPreferenceClick(Preference preference);
}
