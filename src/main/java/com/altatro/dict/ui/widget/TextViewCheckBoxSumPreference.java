/*
 * CheckBoxPreference that draws with layout R.layout.r0 instead of the default. Every constructor
 * sets the layout, so it applies however the preference is created, whether inflated from XML or
 * built in code.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;

import com.altatro.dict.R;

/** @noinspection unused*/
public class TextViewCheckBoxSumPreference extends CheckBoxPreference {
    public TextViewCheckBoxSumPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutResource(R.layout.r0);
    }

    public TextViewCheckBoxSumPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.r0);
    }

    public TextViewCheckBoxSumPreference(Context context) {
        super(context);
        setLayoutResource(R.layout.r0);
    }
}
