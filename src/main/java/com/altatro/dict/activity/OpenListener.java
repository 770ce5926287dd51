package com.altatro.dict.activity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * The left menu opened: the keyboard goes away.
 */
final class OpenListener implements SlidingMenu.OnOpenListener {
    private final MainActivity activity;

    OpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpen() {
        activity.hideKeyboard();
    }
}
