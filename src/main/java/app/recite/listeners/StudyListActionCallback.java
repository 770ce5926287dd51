/*
 * ActionCallback bound to a BookPreviewFragment and a String, both final and assigned once in the
 * constructor; onAction receives an untyped Object and is native.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookPreviewFragment;

import action.ActionCallback;

public final class StudyListActionCallback implements ActionCallback {
    @Override
    public final native void onAction(Object obj);

    public StudyListActionCallback(BookPreviewFragment host, String text) {
        this.host = host;
        this.text = text;
    }

    static {
        NativeUtil.classes3Ini0(2467);
    }

    public final BookPreviewFragment host;
    public final String text;
}
