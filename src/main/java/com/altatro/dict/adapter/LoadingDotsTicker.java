/*
 * Cycles a TextView through four loading strings, one step every 500 ms, and stops rescheduling
 * once the adapter's last message is no longer of type 5.
 */
package com.altatro.dict.adapter;

import android.os.Handler;
import android.widget.TextView;

import com.altatro.dict.R;

import u1b0.o00O00o0;

public final class LoadingDotsTicker implements Runnable {
    LoadingDotsTicker(TextView view, AIChatMsgAdapter adapter, o00O00o0.OooOO0 counter, Handler handler) {

        this.view = view;
        this.adapter = adapter;
        this.counter = counter;
        this.handler = handler;
    }

    final TextView view;
    final AIChatMsgAdapter adapter;
    final o00O00o0.OooOO0 counter;
    final Handler handler;

    @Override
    public void run() {
        // The counter is incremented before the modulo, so a counter of 6 becomes 7 and selects
        // step 3, the last string.
        int step = ++counter.ᐧˈ % 4;
        view.setText(AIChatMsgAdapter.contextOf(adapter).getString(step == 0 ? R.string.ʾᵔ : step == 1 ? R.string.ʾᵢ : step == 2 ? R.string.ʾⁱ : R.string.ʾﹳ));
        // Needs at least one message, because get(size - 1) on an empty list throws
        // IndexOutOfBoundsException.
        if (((MsgItem) AIChatMsgAdapter.dataOf(adapter).get(AIChatMsgAdapter.dataOf(adapter).size() - 1)).getType() == 5) {
            handler.postDelayed(this, 500L);
        }
    }
}
