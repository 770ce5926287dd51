package com.altatro.dict.activity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * The left menu closed: the dictionary's keyboard comes back, as setKeyboardVisible rules.
 */
final class ClosedListener implements SlidingMenu.OnClosedListener {
    private final MainActivity activity;

    ClosedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        if (MainActivity.currentMode == MainActivity.MODE_DICTIONARY) {
            MainActivity.setKeyboardVisible(activity, true);
        }
    }
}
