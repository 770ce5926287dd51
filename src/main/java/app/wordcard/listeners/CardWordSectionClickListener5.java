/*
 * Click handler bound to a CardWordSectionView and an index pair fixed per instance; onClick has
 * no Java body and is resolved natively.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;

public final class CardWordSectionClickListener5 implements View.OnClickListener {
    public final CardWordSectionView view;
    public final int firstIndex;
    public final int secondIndex;

    static {
        NativeUtil.classes3Ini0(2308);
    }

    /**
     * The indices are copied into final fields unchecked, so one instance always carries one pair.
     */
    public CardWordSectionClickListener5(CardWordSectionView view, int firstIndex, int secondIndex) {
        this.view = view;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    @Override
    public final native void onClick(View v);
}
