/*
 * Card play settings screen that writes each switch state straight into DictApplication.prefs
 * under the key held in the switch's tag. It also opens the flow-step screen and shows a tag
 * filter dialog that is created on first use. tagChanged records that the reload switch was
 * changed.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.Group;
import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.ui.widget.dialog.LiJuTagFilterDialog;

import app.core.DictApplication;
import app.strings.StringConstants;

public class PlayCardSettingActivity extends BaseDictActivity {

    private LiJuTagFilterDialog tagFilterDialog;
    private Group settingsGroup;
    private boolean tagChanged;

    static {
        NativeUtil.classes3Ini0(1823);
    }

    /**
     * The dialog is built on the first tap and the same instance is shown again on later taps.
     */
    public static void onTagFilterClick(PlayCardSettingActivity activity, View view) {
        if (activity.tagFilterDialog == null) {
            activity.tagFilterDialog = new LiJuTagFilterDialog(activity);
        }
        activity.tagFilterDialog.show();
    }

    public static void onFlowSettingClick(PlayCardSettingActivity activity, View view) {
        // Opens PlayCardFlowSettingActivity on top of this screen, which stays on the back stack.
        activity.startActivity(new Intent(activity, PlayCardFlowSettingActivity.class));
    }

    /**
     * Lets a tap anywhere on the row open the spinner as if the spinner itself were tapped.
     */
    public static void onSpinnerRowClick(EuSpinner spinner, View view) {
        spinner.performClick();
    }

    public static void onSwitchChanged(PlayCardSettingActivity activity, CompoundButton button, boolean checked) {
        // Each switch carries its preference key as tag
        String prefKey = (String) button.getTag();
        // apply() updates prefs in memory at once and writes to disk in the background.
        DictApplication.prefs.edit().putBoolean(prefKey, checked).apply();
        // Only the reload key sets tagChanged, and nothing here resets it to false.
        if (prefKey.equals(StringConstants.PREF_PLAY_CARD_RELOAD)) {
            activity.tagChanged = true;
        }
    }

    @Override
    protected native void onCreate(final Bundle savedInstanceState);

    @Override
    public native void finish();

    private native void initView();

    public static native void ʿᴵ(
            final BaseDictActivity activity,
            final int dialog_id,
            final String dialog_title,
            final String[] options,
            final String[] values,
            final String current_value,
            final int icon_resource_id,
            final boolean cancelable);

    public static native void ʿᵎ(
            final BaseDictActivity activity,
            final int dialog_id,
            final String prefKey,
            final String default_value,
            final int icon_resource_id,
            boolean cancelable);

}
