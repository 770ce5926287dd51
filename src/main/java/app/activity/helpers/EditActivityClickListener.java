/*
 * Click listener for one BookmarkEditActivity; the clicked view is passed straight to a native
 * onClick.
 */
package app.activity.helpers;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

public final class EditActivityClickListener implements View.OnClickListener {

    public final BookmarkEditActivity activity;

    static {
        // Runs once when the class initializes, before the constructor can execute.
        NativeUtil.classes3Ini0(209);
    }

    public EditActivityClickListener(BookmarkEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
