package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The floating menu over an explanation: previous and next page, back to the top, previous and next word.
 */
public class XFloatingPopMenu extends LinearLayout {

    public interface OnPopMenuClickListener {
        void onPrePageClick();

        void onNextPageClick();

        void onGoTopClick();

        void onPreWordClick();

        void onNextWordClick();
    }

    public XFloatingPopMenu(Context context) {
        super(context);
    }

    public XFloatingPopMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the menu offsetX clear of the end edge (a system bar there).
     */
    public void setEndOffsetX(int offsetX) {
        setTranslationX(getLayoutDirection() == LAYOUT_DIRECTION_RTL ? offsetX : -offsetX);
    }
}
