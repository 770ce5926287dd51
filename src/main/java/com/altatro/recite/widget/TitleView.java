/*
 * Draws a vertical color bar followed by a bold title in a LinearLayout, both in the title color.
 * Every constructor runs initView, which reads the attributes, clears the children and rebuilds
 * the bar and the text view. setTitle and setTitleColor later update only the text view.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import androidx.annotation.Nullable;

public class TitleView extends LinearLayout {
    private int titleColor = Color.BLACK;
    private String title;
    /**
     * Text size in sp, because it is passed to setTextSize without a unit.
     */
    private int titleSize = 16;
    private int titleLeftMargin = 0;
    /**
     * Used only when no attributes are given; a view built from XML defaults to 2 dp instead.
     */
    private int barWidth = 8;
    private TextView titleView;

    public TitleView(Context context) {
        super(context);
        this.initView(context, (AttributeSet)null);
    }

    public void setTitle(String title) {
        this.title = title;
        if (this.titleView != null) {
            this.titleView.setText(title);
        }

    }

    /**
     * Changes only the text color; the bar keeps the color set in initView.
     */
    public void setTitleColor(int color) {
        this.titleColor = color;
        if (this.titleView != null) {
            this.titleView.setTextColor(color);
        }

    }

    void initView(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray tArray = context
                    .obtainStyledAttributes(attrs, R.styleable.tx);
            this.title = tArray.getString(R.styleable.tx_vx);
            this.titleColor = tArray.getColor(R.styleable.tx_wx, Color.BLACK);
            // Read as a plain integer rather than a dimension, and applied as sp.
            this.titleSize = tArray.getInt(R.styleable.tx_xx, 16);
            this.titleLeftMargin = tArray
                    .getDimensionPixelSize(R.styleable.tx_yx, 0);
            this.barWidth = tArray
                    .getDimensionPixelOffset(R.styleable.tx_ux,
                            EuUtil.dp2px(context, 2.0D));
            tArray.recycle();
        }

        // Clearing first keeps a repeated initView from adding a second bar and title.
        if (this.getChildCount() > 0) {
            this.removeAllViews();
        }

        View bar = new View(context);
        bar.setBackgroundColor(this.titleColor);
        // The bar spans the row height (-1 is MATCH_PARENT), less 2 dp at the top and bottom.
        LayoutParams lParams = new LayoutParams(this.barWidth, -1);
        lParams.topMargin = EuUtil.dp2px(context, 2.0D);
        lParams.bottomMargin = EuUtil.dp2px(context, 2.0D);
        bar.setLayoutParams(lParams);
        this.addView(bar);
        this.titleView = new TextView(context);
        MarginLayoutParams mLayoutParams = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
        mLayoutParams.setMargins(this.titleLeftMargin, 0, 0, 0);
        this.titleView.setLayoutParams(mLayoutParams);
        this.addView(this.titleView);
        // Color, size and bold are applied only when the title is non-empty at this point, so a
        // title set later keeps the TextView defaults.
        if (!TextUtils.isEmpty(this.title)) {
            this.titleView.setText(this.title);
            this.titleView.setTextColor(this.titleColor);
            this.titleView.setTextSize((float)this.titleSize);
            this.titleView.setTypeface(Typeface.DEFAULT_BOLD);
        }

    }

    public TitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs);
    }

    public TitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs);
    }
}
