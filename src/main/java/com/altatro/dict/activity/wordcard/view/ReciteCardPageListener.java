/*
 * ViewPager page listener that pairs a CardSentenceListView with a ReciteCard, fixed at
 * construction, and handles all three page events natively.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

import com.altatro.recite.model.ReciteCard;

class ReciteCardPageListener implements ViewPager.OnPageChangeListener {
    final CardSentenceListView view;
    final ReciteCard card;

    static {
        NativeUtil.classes3Ini0(2256);
    }

    ReciteCardPageListener(CardSentenceListView cardSentenceListView, ReciteCard reciteCard) {
        view = cardSentenceListView;
        card = reciteCard;
    }

    /**
     * positionOffset runs from 0 to 1 toward the next page, and positionOffsetPx is the same
     * offset in pixels.
     */
    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPx);

    @Override
    public native void onPageSelected(int position);

    /**
     * ViewPager reports idle as 0, dragging as 1 and settling as 2.
     */
    @Override
    public native void onPageScrollStateChanged(int state);
}
