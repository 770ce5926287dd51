/*
 * Click handler capturing one CardWordSectionView in a final field; onClick is declared native, so
 * its body is supplied by native code linked at runtime.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

public final class CardWordSectionClickListener1 implements View.OnClickListener {
    public final CardWordSectionView view;

    static {
        NativeUtil.classes3Ini0(1917);
    }

    public CardWordSectionClickListener1(CardWordSectionView view) {
        this.view = view;
    }

    @Override
    public final native void onClick(View v);
}
