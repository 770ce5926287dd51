/*
 * Another click listener for one BookmarkEditActivity, separate from the others so its view gets
 * its own native onClick.
 */
package app.activity.helpers;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

public final class EditActivityDeleteClickListener implements View.OnClickListener {

    /**
     * Final reference, set once here and never replaced.
     */
    public final BookmarkEditActivity activity;

    static {
        NativeUtil.classes3Ini0(1179);
    }

    public EditActivityDeleteClickListener(BookmarkEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
