/*
 * Click listener bound to one BookmarkManagerFragment; each view click is handed to a native
 * onClick, which can reach the fragment through the public final field.
 */
package app.activity.helpers;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkManagerFragment;

public final class BookmarkManagerClickListener implements View.OnClickListener {

    public final BookmarkManagerFragment fragment;

    static {
        // Executed once when the class initializes, ahead of any onClick call.
        NativeUtil.classes3Ini0(1692);
    }

    public BookmarkManagerClickListener(BookmarkManagerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
