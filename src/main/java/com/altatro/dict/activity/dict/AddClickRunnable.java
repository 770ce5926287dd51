/*
 * Runnable whose run body is native. It pairs an AddClickListener with a View, both fixed at
 * construction, to be used when run executes.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class AddClickRunnable implements Runnable {

    static {
        NativeUtil.classes2Ini0(58);
    }

    AddClickRunnable(AddClickListener listener, android.view.View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    native public void run();

    final AddClickListener listener;
    final android.view.View view;
}
