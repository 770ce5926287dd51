/*
 * Keeps the second child of a vertical two-child LinearLayout fully visible. After the normal
 * layout pass, it checks whether the two children's heights exceed the layout's own measured
 * height. If they do, it caps the first child's layout height at the space left over and clears
 * the second child's margins.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class ReverseLinearLayout extends LinearLayout {
    public ReverseLinearLayout(Context context) {
        super(context);
    }

    public ReverseLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReverseLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // In a vertical layout with two children, shrinks the first so the second fits
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int count = getChildCount();
        if (count != 2) {
            return;
        }
        if (getOrientation() == LinearLayout.VERTICAL) {
            // A zero height means there has been no usable measure yet, so there is nothing to fit
            // into.
            if (getMeasuredHeight() <= 0) {
                return;
            }
            View topView = getChildAt(0);
            View bottomView = getChildAt(1);

            // The minimum height counts even when the measured height is smaller. Example: parent
            // 500, bottom measured 80 with minimum 120, top 450; 450 + 120 > 500, so top becomes
            // 380.
            int bottomHeight = Math.max(bottomView.getMeasuredHeight(), bottomView.getMinimumHeight());
            if (bottomHeight <= 0) {
                return;
            }
            int topHeight = topView.getMeasuredHeight();
            if (topHeight + bottomHeight <= getMeasuredHeight()) {
                return;
            }
            LayoutParams topLayoutParams = (LayoutParams) topView.getLayoutParams();
            ((LayoutParams) topLayoutParams).height = (getMeasuredHeight() - bottomHeight);
            // Replacing the layout params requests a fresh layout, which applies the capped
            // height.
            topView.setLayoutParams(topLayoutParams);

            LayoutParams bottomLayoutParams = (LayoutParams) bottomView.getLayoutParams();
            // Only the bottom child's height was reserved, so its margins would push it past the
            // edge.
            bottomLayoutParams.setMargins(0,0,0,0);
            bottomView.setLayoutParams(bottomLayoutParams);
        }
    }
}
