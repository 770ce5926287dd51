/*
 * Click listener tied to one BookPreviewFragment, kept in a final field from construction; onClick
 * gets the clicked view and has no Java body.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookPreviewFragment;

public final class StudyListClickListener implements View.OnClickListener {
    @Override
    public final native void onClick(View v);

    public StudyListClickListener(BookPreviewFragment host) {
        super();
        this.host = host;
    }

    public final BookPreviewFragment host;

    static {
        NativeUtil.classes3Ini0(507);
    }
}
