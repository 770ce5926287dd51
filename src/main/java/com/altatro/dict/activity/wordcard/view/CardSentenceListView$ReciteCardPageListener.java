/*
 * Page change listener for a CardSentenceListView ViewPager that carries one ReciteCard, so page
 * events can be handled against that card. All three callbacks are native.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

import com.altatro.recite.model.ReciteCard;

class CardSentenceListView$ReciteCardPageListener implements ViewPager.OnPageChangeListener {
    final CardSentenceListView cardView;
    /**
     * The card is fixed for the listener's lifetime.
     */
    final ReciteCard reciteCard;

    static {
        NativeUtil.classes2Ini0(979);
    }

    CardSentenceListView$ReciteCardPageListener(CardSentenceListView view, ReciteCard reciteCard) {
        this.cardView = view;
        this.reciteCard = reciteCard;
    }

    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    public native void onPageSelected(int position);

    /**
     * The state is one of ViewPager's SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or
     * SCROLL_STATE_SETTLING values.
     */
    @Override
    public native void onPageScrollStateChanged(int state);
}
