/*
 * Click listener for one BookmarkEditActivity whose native onClick receives the clicked view.
 */
package app.activity.helpers;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

public final class EditActivitySaveClickListener implements View.OnClickListener {

    /**
     * Final, so every click handled by this instance acts on the same activity.
     */
    public final BookmarkEditActivity activity;

    static {
        NativeUtil.classes3Ini0(2181);
    }

    public EditActivitySaveClickListener(BookmarkEditActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
