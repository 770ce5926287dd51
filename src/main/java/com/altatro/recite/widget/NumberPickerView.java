package com.altatro.recite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/** A number picker whose listener receives this view, and that gives the text it shows for its value. */
public class NumberPickerView extends NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldValue, int newValue);
    }

    private Formatter formatter;

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        super.setOnValueChangedListener(listener == null ? null
                : (picker, oldValue, newValue) -> listener.onValueChange(this, oldValue, newValue));
    }

    @Override
    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        super.setFormatter(formatter);
    }

    /** The text shown for the current value: its displayed value, its formatted form, or the number. */
    public String getContentByCurrValue() {
        String[] shown = getDisplayedValues();
        if (shown != null && getValue() - getMinValue() < shown.length) return shown[getValue() - getMinValue()];
        return formatter != null ? formatter.format(getValue()) : String.valueOf(getValue());
    }
}
