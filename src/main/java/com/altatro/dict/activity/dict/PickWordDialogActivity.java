/*
 * Dialog-style activity for picking a word. The public static methods take the activity or view as
 * an explicit first argument and act as handlers: some close the screen, one turns off quick
 * search before closing, and others save user choices to AppConfig.prefs. Each checkbox handler
 * toggles the view first and then writes its checked state under a preference key decoded from
 * byte arrays. Choosing a radio option saves the mode and schedules a PickWordTask. Setup,
 * theming, resume and finish run in native methods.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.service.ProjectionPermissionActivity;

import common.ByteStringReader;

import config.AppConfig;

import task.PickWordTask;

public class PickWordDialogActivity extends com.altatro.dict.activity.BaseActivity {

    static {
        // Runs NativeUtil.classes3Ini0 with 656 when the class loads, ahead of any instance's
        // native calls.
        NativeUtil.classes3Ini0(656);
    }

    public static void finishOnDialogClick(PickWordDialogActivity activity, DialogInterface di, int i) {
        activity.finish();
    }

    /**
     * Passes false to setQuickSearchEnabled with the application context and this activity, then
     * closes the dialog.
     */
    public static void requestProjectionAndFinish(PickWordDialogActivity activity, DialogInterface di, int i) {
        ProjectionPermissionActivity.setQuickSearchEnabled(false, activity.getApplicationContext(), activity, false);
        activity.finish();
    }

    public static void finishOnClick(PickWordDialogActivity activity, View view) {
        activity.finish();
    }

    /**
     * Saves true only when the checked id is R.id.pp, and false for any other button. After that
     * it posts a PickWordTask for this activity on the group's handler, to run after 500 ms.
     */
    public static void onModeChecked(PickWordDialogActivity activity, RadioGroup group, int i) {
        AppConfig.prefs.edit()
                .putBoolean(ByteStringReader.decode(new byte[]{}, new byte[]{}),
                i == R.id.pp).apply();
        group.postDelayed(new PickWordTask(activity), 500L);
    }

    // stores the inverse of the checked state
    public static void toggleInvertedOption(CheckedTextView view, View view1) {
        // The toggle comes first, so isChecked reports the state the user just selected.
        view.toggle();
        AppConfig.prefs.edit()
                .putBoolean(ByteStringReader.decode(new byte[]{},
                new byte[]{}), !view.isChecked()).apply();
    }

    /**
     * Stores the new checked state as it is, without inverting it.
     */
    public static void toggleFirstOption(CheckedTextView view, View view1) {
        view.toggle();
        AppConfig.prefs.edit()
                .putBoolean(ByteStringReader.decode(new byte[]{},
                new byte[]{}), view.isChecked()).apply();
    }

    /**
     * The click only forwards to the private native ˈʼ.
     */
    public static void onActionClick(PickWordDialogActivity activity, View view) {
        activity.ˈʼ();
    }

    /**
     * Works like toggleFirstOption but may write under its own decoded key.
     */
    public static void toggleSecondOption(CheckedTextView view, View view1) {
        view.toggle();
        AppConfig.prefs.edit()
                .putBoolean(ByteStringReader.decode(new byte[]{},
                new byte[]{}), view.isChecked()).apply();
    }

    private native void ˆˋ();

    private native void ˈʻ();

    private native void ˈʼ();

    @Override
    protected native void setTheme();
    @Override
    protected native void onCreate(Bundle savedInstanceState);
    @Override
    public native void finish();
    @Override
    protected native void onResume();
    @Override
    public native void onConfigurationChanged(Configuration newConfig);
    

}
