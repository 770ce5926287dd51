/*
 * Preference category header that uses the category layout resource. Every constructor sets it
 * after the parent constructor, so the inflation path makes no difference to the header's look.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;

import com.altatro.dict.AppResources;

public class TextViewPreferenceCategory extends PreferenceCategory {

  public TextViewPreferenceCategory(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    setLayoutResource(AppResources.LayoutRes.preference_category);
  }

  public TextViewPreferenceCategory(Context context, AttributeSet attrs) {
    super(context, attrs);
    
    setLayoutResource(AppResources.LayoutRes.preference_category);
  }

  public TextViewPreferenceCategory(Context context) {
    super(context);
    
    setLayoutResource(AppResources.LayoutRes.preference_category);
  }
}
