/*
 * Builds a settings row by inflating one of two layouts, chosen by a compact flag, and fills its
 * title, subtitle, colors and icon visibility from XML attributes. The four-argument constructor
 * reads the attributes and inflates the layout, then refreshViews applies the values. setTitle and
 * setSubTitle change the texts afterward.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

public class SettingItemLayout extends RelativeLayout {
    public String title;
    private String subTitle;
    private boolean showIcon;
    private int titleColor;
    private int subTitleColor;
    private TextView subTitleView;

    public SettingItemLayout(Context context, AttributeSet attrs) {
        // Delegates with no default style attribute or style resource.
        this(context, attrs, 0, 0);
    }

    private void refreshViews() {
        TextView titleView = this.findViewById(R.id.hE);
        if (this.title == null) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setText(this.title);
        }

        this.subTitleView = this.findViewById(R.id.sA);
        if (this.subTitle == null) {
            this.subTitleView.setVisibility(GONE);
        } else {
            this.subTitleView.setText(this.subTitle);
        }

        // Above a font scale of 1.2, the subtitle is fixed at 12 sp.
        if (this.getContext().getResources().getConfiguration().fontScale > 1.2D) {
            this.subTitleView.setTextSize(12.0F);
        }

        // Unset color attributes keep the text colors given by the inflated layout.
        titleView.setTextColor(this.titleColor);
        this.subTitleView.setTextColor(this.subTitleColor);
        ImageView iconView = this.findViewById(R.id.Hs);
        // The icon is visible by default unless its attribute turns it off.
        if (this.showIcon) {
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    /**
     * Shows and sets the subtitle view directly; the subTitle field keeps its attribute value.
     */
    public void setSubTitle(String subTitle) {
        this.subTitleView.setVisibility(VISIBLE);
        this.subTitleView.setText(subTitle);
    }

    /**
     * A null title hides the view; a non-null title sets the text without changing visibility.
     */
    public void setTitle(String title) {
        this.title = title;
        TextView titleView = this.findViewById(R.id.hE);
        if (this.title == null) {
            titleView.setVisibility(GONE);
        } else {
            titleView.setText(this.title);
        }

    }

    public SettingItemLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.yr);
        boolean compact = array.getBoolean(R.styleable.yr_Er, false);
        // Inflating into this view first makes the title and subtitle views findable, which the
        // color defaults below rely on.
        LayoutInflater.from(this.getContext()).inflate(compact ? R.layout.U1 : R.layout.T1, this, true);
        this.title = array.getString(R.styleable.yr_Br);
        this.subTitle = array.getString(R.styleable.yr_Dr);
        this.showIcon = array.getBoolean(R.styleable.yr_Cr, true);
        // When a color attribute is unset, the inflated view's current color is read back, so
        // refreshViews reapplies that same color.
        this.titleColor = array.getColor(R.styleable.yr_zr, ((TextView) this.findViewById(R.id.hE)).getCurrentTextColor());
        this.subTitleColor = array.getColor(R.styleable.yr_Ar, ((TextView) this.findViewById(R.id.sA)).getCurrentTextColor());
        array.recycle();
        this.refreshViews();
    }
}
