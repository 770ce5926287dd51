/*
 * Click listener bound to one BookListActivity, whose onClick is native and receives the clicked
 * view; class initialisation first runs NativeUtil.classes3Ini0.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BookListActivity;

public final class BookListClickListener implements View.OnClickListener {
    public final BookListActivity activity;

    static {
        NativeUtil.classes3Ini0(2643);
    }

    public BookListClickListener(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
