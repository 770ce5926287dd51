/*
 * Click handler holding three references fixed at construction: the card list adapter, a
 * RootCardView and a LinearLayout, which are all its native onClick has as instance state.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

public final class CardLayoutAltClickListener implements View.OnClickListener {
    public final RootCardView rootCard;
    public final LinearLayout layout;
    public final WordCardPlayActivity.CardListAdapter holder;

    static {
        NativeUtil.classes2Ini0(630);
    }

    /**
     * The parameters come in a different order than the fields: adapter, then card, then layout.
     */
    public CardLayoutAltClickListener(WordCardPlayActivity.CardListAdapter wordCardListAdapter, RootCardView rootCardView, LinearLayout linearLayout) {
        holder = wordCardListAdapter;
        rootCard = rootCardView;
        layout = linearLayout;
    }

    @Override
    public final native void onClick(View view);
}
