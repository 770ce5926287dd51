/*
 * Click handler that keeps the CardListAdapter it was built with and passes each click to a native
 * onClick, for which that adapter is the only instance state.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class CardClickListener implements View.OnClickListener {
    public final WordCardPlayActivity.CardListAdapter holder;

    static {
        NativeUtil.classes2Ini0(63);
    }

    public CardClickListener(WordCardPlayActivity.CardListAdapter owner) {
        holder = owner;
    }

    @Override
    public final native void onClick(View view);
}
