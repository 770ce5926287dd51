/*
 * Scroll-change handler with no state of its own. The native onScrollChange receives the view's
 * new and previous scroll offsets.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ScrollChangeListener implements android.view.View.OnScrollChangeListener {

    static {
        NativeUtil.classes2Ini0(806);
    }

    @Override
    native public void onScrollChange(android.view.View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
