/*
 * View.OnClickListener bound to a BookPreviewFragment; the constructor fixes the fragment, and
 * onClick, given the clicked view, is a native method.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookPreviewFragment;

public final class StudyListItemClickListener implements View.OnClickListener {
    @Override
    public final native void onClick(View v);

    public StudyListItemClickListener(BookPreviewFragment host) {
        super();
        this.host = host;
    }

    public final BookPreviewFragment host;

    static {
        NativeUtil.classes3Ini0(2436);
    }
}
