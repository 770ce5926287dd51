/*
 * Shows a full-screen bottom-sheet settings dialog with one main switch and six preference
 * switches. The main switch starts from the state passed to the constructor and only reports
 * changes through onFlagChanged, leaving persistence to the listener. Each preference switch reads
 * a boolean from DictApplication.prefs with a default of true, writes every change back and then
 * calls onPreferenceSaved. A switch whose view is not in the layout is skipped without error.
 */
package com.altatro.dict.sytebex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.dialog.DictBaseBottomDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.strings.StringDecryptorHolder;

import app.core.DictApplication;
import device.info.DeviceInfo;

public final class SytebexSettingsDialog extends com.altatro.dict.ui.widget.dialog.DictBaseBottomDialog {
    /**
     * Starting state of the main switch; the dialog never stores changes to it and only passes
     * them to the listener.
     */
    private final boolean initialSwitch;
    @NotNull()
    private final com.altatro.dict.sytebex.SytebexSettingsDialog.OnSettingChangeListener listener;
    
    public SytebexSettingsDialog(@NotNull()
    android.app.Activity activity, boolean initialSwitch, @NotNull()
    com.altatro.dict.sytebex.SytebexSettingsDialog.OnSettingChangeListener listener) {
        super(activity);
        this.initialSwitch = initialSwitch;
        this.listener = listener;
    }
    
    /**
     * 将开关与偏好项绑定，默认开启
     */
    private final void bindPreferenceSwitch(int id, String preferenceKey) {
        // The stored value is read once, at binding time; later outside changes to the preference
        // are not reflected in the open dialog.
        bindSwitch(id, DictApplication.prefs.getBoolean(preferenceKey, true), checked -> onPreferenceToggled(preferenceKey, this, checked));
    }
    
    private static final Unit onPreferenceToggled(String preferenceKey, SytebexSettingsDialog dialog, boolean checked) {
        // The new value is written before the listener is called, so onPreferenceSaved follows the
        // write.
        DictApplication.prefs.edit().putBoolean(preferenceKey, checked).apply();
        dialog.listener.onPreferenceSaved();
        return Unit.INSTANCE;
    }
    
    private final void bindSwitch(int id, boolean checked, Function1<? super Boolean, Unit> onChanged) {
        SwitchCompat switchView = (SwitchCompat) findViewById(id);
        if (switchView == null) {
            return;
        }
        // The checked state is set before the change listener is attached, so the initial state
        // does not trigger onChanged or save a preference.
        switchView.setChecked(checked);
        switchView.setOnCheckedChangeListener((button, isChecked) -> onSwitchChanged(onChanged, button, isChecked));
    }
    
    /**
     * Adapts the view callback to the Function1 form, passing only the new checked state.
     */
    private static final void onSwitchChanged(Function1<? super Boolean, Unit> onChanged, CompoundButton button, boolean checked) {
        onChanged.invoke(checked);
    }
    
    private static final void onCloseClicked(SytebexSettingsDialog dialog, View view) {
        dialog.dismiss();
    }
    
    private static final Unit onMainSwitchToggled(SytebexSettingsDialog dialog, boolean checked) {
        dialog.listener.onFlagChanged(checked);
        return Unit.INSTANCE;
    }
    
    @Override()
    protected void onCreate(@Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContex().getLayoutInflater().inflate(R.layout.dialog_sytebex_settings, null));
        Window window = getWindow();
        if (window != null) {
            // -1 is the platform's match-parent size, so the window fills the screen in both
            // directions.
            window.setLayout(-1, -1);
        }
        // On tablets the background moves from the content view to the bottom sheet container.
        if (DeviceInfo.isTabletDevice(getContext())) {
            View content = findViewById(R.id.content_container);
            if (content != null) {
                content.setBackground(null);
            }
            FrameLayout bottomSheet = getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(R.drawable.bottom_sheet_background);
            }
        }
        // Also called from onScreenOrientationChanged, together with the full-size window layout.
        expand(true);
        View closeButton = findViewById(R.id.close_button);
        if (closeButton != null) {
            closeButton.setOnClickListener(view -> onCloseClicked(this, view));
        }
        // Main switch changes go only to onFlagChanged and are not written to preferences here.
        bindSwitch(R.id.main_switch, initialSwitch, checked -> onMainSwitchToggled(this, checked));
        bindPreferenceSwitch(R.id.first_pref_switch,
                StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}));
        bindPreferenceSwitch(R.id.second_pref_switch,
                StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}));
        bindPreferenceSwitch(R.id.third_pref_switch,
                StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}));
        bindPreferenceSwitch(R.id.fourth_pref_switch,
                StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}));
        bindPreferenceSwitch(R.id.fifth_pref_switch,
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        bindPreferenceSwitch(R.id.sixth_pref_switch,
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }
    
    @Override()
    public void onScreenOrientationChanged() {
        // Repeats the expand and full-size window layout from onCreate after the screen
        // orientation changes.
        expand(true);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
    }
    
    /**
     * Implemented by the dialog's owner: onFlagChanged receives every main switch change, and
     * onPreferenceSaved is called after each preference switch write.
     */
    public static abstract interface OnSettingChangeListener {
        
        public abstract void onFlagChanged(boolean isEnabled);
        
        public abstract void onPreferenceSaved();
    }
}
