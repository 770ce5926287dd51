/*
 * Once inflated, sets each child's background drawable by its position in the group: first,
 * middle, last, or only child.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.altatro.dict.R;

public class SegmentedRadioGroup extends RadioGroup {

    public SegmentedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentedRadioGroup(Context context) {
        super(context);
    }

    /**
     * For three children, child 0 gets Og, child 1 Pg and child 2 Qg; two children skip the loop;
     * a lone child gets Bg; an empty group is left alone.
     */
    private void changeButtonsImages() {
        int count = super.getChildCount();
        if (count > 1) {
            super.getChildAt(0).setBackgroundResource(R.drawable.Og);
            for (int i = 1; i < count - 1; ++i) {
                super.getChildAt(i).setBackgroundResource(R.drawable.Pg);
            }
            super.getChildAt(count - 1).setBackgroundResource(R.drawable.Qg);
        } else if (count == 1) {
            super.getChildAt(0).setBackgroundResource(R.drawable.Bg);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        changeButtonsImages();
    }
}
