/*
 * Preference row drawn with the label layout, whose optional right-side accessory image is shown
 * or hidden by a styleable boolean read once at construction and applied each time the row view is
 * bound.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.altatro.dict.AppResources;

public class TextViewPreference extends Preference {
	
	private boolean showRightAccessoryView;
	
	public TextViewPreference(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public TextViewPreference(Context context, AttributeSet attrs,
			int defStyle) {
    super(context, attrs, defStyle);

    setLayoutResource(AppResources.LayoutRes.pref_widget_label);
    
    TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.TextViewPreference, defStyle, 0);
    // The accessory is shown unless the attribute is explicitly false.
    showRightAccessoryView = a.getBoolean(AppResources.Styleable.TextViewPreference_show_right_ass, true);
    a.recycle();
  }
	
	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		ImageView rightAccessory = (ImageView) view.findViewById(AppResources.IdRes.right_accessory_view);
		// Layouts without the accessory view are allowed; the visibility step is then skipped.
		if (rightAccessory != null) {
			rightAccessory.setVisibility(showRightAccessoryView ? View.VISIBLE : View.GONE);
		}
	}
}
