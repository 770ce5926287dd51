/*
 * A preference row with its own layout that shows a drawable in the view with id icon; the
 * drawable comes from the res_icon XML attribute or from setIcon.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.altatro.dict.AppResources;

public class IconPreferenceScreen extends Preference {

    private Drawable mIcon;

    public IconPreferenceScreen(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconPreferenceScreen(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setLayoutResource(AppResources.LayoutRes.preference_icon);
        // The attribute array is recycled right away; a missing attribute leaves mIcon null, and
        // onBindView then leaves the icon view untouched.
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.IconPreferenceScreen, defStyle, 0);
        mIcon = a.getDrawable(AppResources.Styleable.IconPreferenceScreen_res_icon);
        a.recycle();
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);

        ImageView imageView = (ImageView) view.findViewById(AppResources.IdRes.icon);
        if (imageView != null && mIcon != null) {
            imageView.setImageDrawable(mIcon);
        }
    }

    @Override
    public void setIcon(Drawable icon) {
        // Only a real change calls notifyChanged: null replacing null, or a drawable equal to the
        // current one, does nothing.
        if ((icon == null && mIcon != null) || (icon != null && !icon.equals(mIcon))) {
            mIcon = icon;
            notifyChanged();
        }
    }

    @Override
    public Drawable getIcon() {
        return mIcon;
    }
}
