/*
 * Click listener bound to one SearchEditText, kept in searchText. onClick is native, and the
 * static block calls NativeUtil.classes3Ini0 once when the class initializes.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SearchEditText;

public final class SearchEditTextClickListener implements View.OnClickListener {
    public final SearchEditText searchText;

    static {
        NativeUtil.classes3Ini0(2221);
    }

    public SearchEditTextClickListener(SearchEditText searchEditText) {
        super();
        this.searchText = searchEditText;
    }

    @Override  // android.view.View$OnClickListener
    public final native void onClick(View view);
}
