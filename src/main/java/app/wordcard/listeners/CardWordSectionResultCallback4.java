/*
 * BooleanCallback storing a CardWordSectionView and an index set at construction; onResult has no
 * Java body, so the flag and result string go straight to native code.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;
import com.altatro.io.http.BooleanCallback;

public final class CardWordSectionResultCallback4 implements BooleanCallback {
    public final CardWordSectionView view;
    public final int index;

    static {
        NativeUtil.classes3Ini0(1421);
    }

    public CardWordSectionResultCallback4(CardWordSectionView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public final native void onResult(boolean success, String result);
}
