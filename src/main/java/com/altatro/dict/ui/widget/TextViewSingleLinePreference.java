/*
 * Variant of the label preference that switches to the single-line layout and applies the same
 * right-accessory visibility rule when the row is bound.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.altatro.dict.AppResources;

public class TextViewSingleLinePreference extends TextViewPreference {

	/**
	 * Own copy of the flag, read from the same styleable attribute as the parent's, because the
	 * parent's field is private.
	 */
	private boolean showRightAccessoryView;

	public TextViewSingleLinePreference(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		
	}

	public TextViewSingleLinePreference(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    
    // Replaces the layout the parent constructor set just before.
    setLayoutResource(AppResources.LayoutRes.pref_widget_single_label);
    
    TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.TextViewPreference, defStyle, 0);
    showRightAccessoryView = a.getBoolean(AppResources.Styleable.TextViewPreference_show_right_ass, true);
    a.recycle();
		
  }
	
	@Override
	protected void onBindView(View view) {
		super.onBindView(view);

		ImageView rightAccessory = (ImageView) view.findViewById(AppResources.IdRes.right_accessory_view);
		if (rightAccessory != null) {
			// GONE frees the space the image would take, so the label can use the full row width.
			rightAccessory.setVisibility(showRightAccessoryView ? View.VISIBLE : View.GONE);
		}
	}
}
