/*
 * EnterPressListener for SearchEditText bound to a WordSearchFragment; onPress is native.
 * WordSearchFragment creates one of these in a field initializer, passing itself.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SearchEditText;

public final class SearchEnterListener implements SearchEditText.EnterPressListener {
    public final WordSearchFragment owner;

    @Override
    public final native void onPress();

    static {
        NativeUtil.classes3Ini0(2613);
    }

    public SearchEnterListener(WordSearchFragment wordSearchFragment) {
        this.owner = wordSearchFragment;
    }
}
