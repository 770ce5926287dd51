/*
 * Click listener bound to one BookmarkEditActivity, kept as its own class so the view it is
 * attached to gets a separate native onClick.
 */
package app.activity.helpers;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

public final class EditActivityCloseClickListener implements View.OnClickListener {

    public final BookmarkEditActivity activity;

    static {
        // Executes once per class load, before any instance exists.
        NativeUtil.classes3Ini0(2379);
    }

    public EditActivityCloseClickListener(BookmarkEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
