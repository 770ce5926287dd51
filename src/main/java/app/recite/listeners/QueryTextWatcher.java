/*
 * Text watcher bound to one SearchResultFragment, with all three TextWatcher callbacks declared
 * native.
 */
package app.recite.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class QueryTextWatcher implements TextWatcher {
    final SearchResultFragment fragment;

    static {
        NativeUtil.classes3Ini0(972);
    }

    QueryTextWatcher(final SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    @Override
    public native void afterTextChanged(final Editable editable);

    /**
     * TextWatcher calls this first, then onTextChanged, then afterTextChanged; n is the start
     * offset, n2 the length being replaced and n3 the new length.
     */
    @Override
    public native void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3);

    @Override
    public native void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3);

}
