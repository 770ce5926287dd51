/*
 * BooleanCallback bound to a CardWordSectionView; onResult receives a success flag and a result
 * string, and everything it does with them happens in native code.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardWordSectionView;
import com.altatro.io.http.BooleanCallback;

public final class CardWordSectionResultCallback1 implements BooleanCallback {
    public final CardWordSectionView view;

    static {
        NativeUtil.classes3Ini0(992);
    }

    public CardWordSectionResultCallback1(CardWordSectionView view) {
        this.view = view;
    }

    @Override
    public final native void onResult(boolean success, String result);
}
