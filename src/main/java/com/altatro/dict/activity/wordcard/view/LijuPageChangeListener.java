/*
 * ViewPager listener for a CardSentenceListView that also keeps the WordCardPlayer passed in. All
 * three page callbacks are native methods.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

import wordcard.audio.WordCardPlayer;

class LijuPageChangeListener implements ViewPager.OnPageChangeListener {
    final CardSentenceListView view;
    final WordCardPlayer speaker;

    static {
        NativeUtil.classes2Ini0(213);
    }

    LijuPageChangeListener(CardSentenceListView view, WordCardPlayer speaker) {
        this.view = view;
        this.speaker = speaker;
    }

    @Override
    public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    public native void onPageScrollStateChanged(int state);

    /**
     * ViewPager calls this once a page becomes current, and position is the zero-based index of
     * that page.
     */
    @Override
    public native void onPageSelected(int position);
}
