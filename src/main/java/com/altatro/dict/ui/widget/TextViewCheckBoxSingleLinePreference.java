/*
 * Check-box preference that shows its row with the single-line layout resource. Each of the three
 * constructors sets that layout after the parent constructor runs, so the layout does not depend
 * on which constructor the inflater picks.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;

import com.altatro.dict.AppResources;

public class TextViewCheckBoxSingleLinePreference extends CheckBoxPreference {
  public TextViewCheckBoxSingleLinePreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    setLayoutResource(AppResources.LayoutRes.pref_checkbox_single_line_layout);
  }

  public TextViewCheckBoxSingleLinePreference(Context context) {
    super(context);

    setLayoutResource(AppResources.LayoutRes.pref_checkbox_single_line_layout);
  }

  public TextViewCheckBoxSingleLinePreference(Context context, AttributeSet attrs) {
    super(context, attrs);

    setLayoutResource(AppResources.LayoutRes.pref_checkbox_single_line_layout);
  }
}
