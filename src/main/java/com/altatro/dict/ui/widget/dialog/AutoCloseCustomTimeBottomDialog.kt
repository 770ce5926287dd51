/*
 * Lets the user pick an hour-and-minute duration with two NumberPickers and stores it in
 * preferences as seconds. onCreate reads the saved value (default 60), splits it into hours and
 * minutes, and keeps minutes at 1 or more whenever hours is 0. Confirm writes the new total, calls
 * confirmCallback, then dismisses. Cancel only dismisses.
 */
package com.altatro.dict.ui.widget.dialog

import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.altatro.dict.R
import com.altatro.dict.activity.ThemedActivity
import codec.StringDecoder
import app.core.DictApplication
import com.altatro.utils.EuUtil

class AutoCloseCustomTimeBottomDialog(val mActivity: ThemedActivity) : DictBaseBottomDialog(mActivity) {

    var confirmCallback: ConfirmCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contextThemeWrapper = ContextThemeWrapper(mActivity, EuUtil.getDialogTheme())
        val localInflater = LayoutInflater.from(mActivity).cloneInContext(contextThemeWrapper)
        setContentView(localInflater.inflate(R.layout.ˉʼ, null, false))
        window?.setLayout(EuUtil.getScreenWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        // The value is in seconds. For example, 5400 splits into hour 1 and minute (5400 % 3600) /
        // 60 = 30, and the default of 60 gives 0 h 1 min.
        val seconds = DictApplication.prefs.getLong(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            60
        )
        val hourNumberPicker = findViewById<NumberPicker>(R.id.N4)
        val minuteNumberPicker = findViewById<NumberPicker>(R.id.Vg)
        if (Build.VERSION.SDK_INT >= 29) {
            hourNumberPicker?.selectionDividerHeight = EuUtil.dp2px(mActivity, 1.0)
            minuteNumberPicker?.selectionDividerHeight = EuUtil.dp2px(mActivity, 1.0)
        }
        // The max values are set before the values because NumberPicker clamps its value into the
        // current range.
        hourNumberPicker?.maxValue = 23
        minuteNumberPicker?.maxValue = 59
        hourNumberPicker?.value = seconds.toInt() / 3600
        minuteNumberPicker?.value = (seconds.toInt() % 3600) / 60
        // A zero duration is not allowed: with no hours at least one minute is required
        if (hourNumberPicker?.value == 0) {
            minuteNumberPicker?.minValue = 1
        }
        // Switching hours to 0 raises the minute minimum to 1, and NumberPicker moves a shown 0 up
        // to 1.
        hourNumberPicker?.setOnValueChangedListener { _, _, newVal ->
            if (newVal == 0) {
                minuteNumberPicker?.minValue = 1
            } else {
                minuteNumberPicker?.minValue = 0
            }
        }
        val confirmButton = findViewById<View>(R.id.ˎˏ)
        val cancelButton = findViewById<View>(R.id.ˋᵎ)
        cancelButton?.setOnClickListener {
            dismiss()
        }
        confirmButton?.setOnClickListener {
            if (hourNumberPicker != null && minuteNumberPicker != null) {
                // For example, 2 h 15 min gives 7200 + 900 = 8100 seconds. commit writes
                // synchronously, so the value is stored before onConfirm runs.
                val newSeconds = hourNumberPicker.value * 3600 + minuteNumberPicker.value * 60
                DictApplication.prefs.edit()
                    .putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), newSeconds.toLong())
                    .commit()
                confirmCallback?.onConfirm()
                dismiss()
            }
        }
    }

    interface ConfirmCallback {
        fun onConfirm()
    }

    override fun onScreenOrientationChanged() {
        expand()
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
