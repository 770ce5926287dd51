/*
 * Lets the user pick a duration in hours and minutes on two number pickers inside a bottom dialog,
 * and saves it to shared preferences as seconds. onCreate reads the stored value, using 60 seconds
 * when none is stored, and splits it across the pickers. Whenever the hour is 0, the minute
 * picker's minimum is kept at 1, so a total of zero cannot be confirmed. Confirm stores hours*3600
 * + minutes*60, calls the optional ConfirmCallback and dismisses; cancel only dismisses.
 */
package com.altatro.dict.ui.widget.dialog;

import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;

import decoder.ByteStrings;

import com.altatro.utils.EuUtil;

import app.bootstrap.MainApplication2;

public final class AutoCloseCustomTimeBottomDialog extends com.altatro.dict.ui.widget.dialog.DictBaseBottomDialog {
    @org.jetbrains.annotations.NotNull
    private final com.altatro.dict.activity.BaseDictActivity mActivity;
    @org.jetbrains.annotations.Nullable
    private com.altatro.dict.ui.widget.dialog.AutoCloseCustomTimeBottomDialog.ConfirmCallback confirmCallback;
    
    public AutoCloseCustomTimeBottomDialog(@org.jetbrains.annotations.NotNull
    com.altatro.dict.activity.BaseDictActivity mActivity) {
        super(mActivity);
        this.mActivity = mActivity;
    }
    
    @org.jetbrains.annotations.NotNull
    public final com.altatro.dict.activity.BaseDictActivity getMActivity() {
        return mActivity;
    }
    
    @org.jetbrains.annotations.Nullable
    public final com.altatro.dict.ui.widget.dialog.AutoCloseCustomTimeBottomDialog.ConfirmCallback getConfirmCallback() {
        return confirmCallback;
    }
    
    public final void setConfirmCallback(@org.jetbrains.annotations.Nullable
    com.altatro.dict.ui.widget.dialog.AutoCloseCustomTimeBottomDialog.ConfirmCallback value) {
        this.confirmCallback = value;
    }
    
    @java.lang.Override
    public void onScreenOrientationChanged() {
        expand();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
    }
    
    @java.lang.Override
    protected void onCreate(@org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are inflated through a ContextThemeWrapper that carries EuUtil.getThemeResId(), so
        // the dialog's views use that theme instead of only the activity's theme.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(mActivity, EuUtil.getThemeResId());
        setContentView(LayoutInflater.from(mActivity).cloneInContext(wrapper).inflate(R.layout.dialog_auto_close_custom_time, null, false));
        Window window = getWindow();
        if (window != null) {
            window.setLayout(EuUtil.getDialogWidth(mActivity), -1);
        }
        // Stored duration in seconds
        long seconds = MainApplication2.prefs.getLong(ByteStrings.decode(new byte[]{}, new byte[]{}),
                60L);
        NumberPicker hourPicker = (NumberPicker) findViewById(R.id.hour_picker);
        NumberPicker minutePicker = (NumberPicker) findViewById(R.id.minute_picker);
        // setSelectionDividerHeight exists only from Android 10 (API level Q), which is why the
        // version check is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (hourPicker != null) {
                hourPicker.setSelectionDividerHeight(EuUtil.dp2px(mActivity, 1.0));
            }
            if (minutePicker != null) {
                minutePicker.setSelectionDividerHeight(EuUtil.dp2px(mActivity, 1.0));
            }
        }
        if (hourPicker != null) {
            // Hours range from 0 to 23 and minutes from 0 to 59; both minimums stay at the
            // NumberPicker default of 0 unless changed below.
            hourPicker.setMaxValue(23);
        }
        if (minutePicker != null) {
            minutePicker.setMaxValue(59);
        }
        if (hourPicker != null) {
            // The cast applies to seconds before the division. For example, 5400 gives hour 1 and
            // 5400 % 3600 / 60 = 30 minutes, and the default 60 gives hour 0 and minute 1.
            hourPicker.setValue((int) seconds / 3600);
        }
        if (minutePicker != null) {
            minutePicker.setValue((int) seconds % 3600 / 60);
        }
        // A zero hour needs at least one minute
        if (hourPicker != null && hourPicker.getValue() == 0 && minutePicker != null) {
            minutePicker.setMinValue(1);
        }
        if (hourPicker != null) {
            // The minute minimum is re-applied on every hour change: moving to hour 0 raises it to
            // 1, and any other hour lowers it back to 0.
            hourPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (newVal == 0) {
                    if (minutePicker != null) {
                        minutePicker.setMinValue(1);
                    }
                } else if (minutePicker != null) {
                    minutePicker.setMinValue(0);
                }
            });
        }
        View confirmView = findViewById(R.id.confirm_button);
        View cancelView = findViewById(R.id.cancel_button);
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> dismiss());
        }
        if (confirmView != null) {
            confirmView.setOnClickListener(v -> {
                // If either picker is missing, a confirm click does nothing and the dialog stays
                // open.
                if (hourPicker != null && minutePicker != null) {
                    // For example, 1 h 30 min stores 5400, the same seconds unit that onCreate
                    // reads. commit() writes synchronously before the callback runs.
                    int total = hourPicker.getValue() * 3600 + minutePicker.getValue() * 60;
                    MainApplication2.prefs.edit()
                            .putLong(ByteStrings.decode(new byte[]{},
                            new byte[]{}), total).commit();
                    ConfirmCallback callback = confirmCallback;
                    if (callback != null) {
                        callback.onConfirm();
                    }
                    dismiss();
                }
            });
        }
    }
    
    public static abstract interface ConfirmCallback {
        
        public abstract void onConfirm();
    }
}
