/*
 * Page change listener for a ViewPager in CardSentenceListView, paired with the WordCardPlayer
 * passed in as reciteData. The three ViewPager callbacks, for scroll progress, page selection and
 * scroll state, are all native.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

import wordcard.audio.WordCardPlayer;

class CardSentenceListView$LijuPageListener implements ViewPager.OnPageChangeListener {
    final CardSentenceListView cardView;
    /**
     * The player is given at construction and is final, so one listener serves one player.
     */
    final WordCardPlayer data;

    static {
        NativeUtil.classes2Ini0(221);
    }

    CardSentenceListView$LijuPageListener(CardSentenceListView view, WordCardPlayer reciteData) {
        this.cardView = view;
        this.data = reciteData;
    }

    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * The position is the index of the newly selected page.
     */
    @Override
    public native void onPageSelected(int position);

    @Override
    public native void onPageScrollStateChanged(int state);
}
