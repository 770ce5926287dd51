/*
 * Click handler holding a CardWordSectionView; like the other section listeners, only the
 * class-initialization number and the native onClick body tell it apart.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

public final class CardWordSectionClickListener3 implements View.OnClickListener {
    public final CardWordSectionView view;

    static {
        NativeUtil.classes3Ini0(1534);
    }

    public CardWordSectionClickListener3(CardWordSectionView view) {
        this.view = view;
    }

    @Override
    public final native void onClick(View v);
}
