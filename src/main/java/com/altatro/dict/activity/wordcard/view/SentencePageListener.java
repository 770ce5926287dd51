/*
 * ViewPager page listener that pairs a CardSentenceListView with a WordCardPlayer, fixed at
 * construction, and handles all three page events natively.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

import wordcard.audio.WordCardPlayer;

class SentencePageListener implements ViewPager.OnPageChangeListener {
    final CardSentenceListView view;
    final WordCardPlayer player;

    static {
        NativeUtil.classes3Ini0(1448);
    }

    SentencePageListener(CardSentenceListView cardSentenceListView, WordCardPlayer wordCardPlayer) {
        view = cardSentenceListView;
        player = wordCardPlayer;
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
