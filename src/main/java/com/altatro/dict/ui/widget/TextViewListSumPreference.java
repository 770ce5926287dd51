/*
 * ListPreference drawn with layout R.layout.v0; both constructors set it, so XML inflation and
 * creation in code get the same layout.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

import com.altatro.dict.R;

/** @noinspection unused*/
public class TextViewListSumPreference extends ListPreference {
    public TextViewListSumPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.v0);
    }

    public TextViewListSumPreference(Context context) {
        super(context);
        setLayoutResource(R.layout.v0);
    }
}
