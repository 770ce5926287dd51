/*
 * BooleanCallback that pairs a BookPreviewFragment with a String fixed at construction; onResult
 * receives a success flag plus a String value and is implemented natively.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.BookPreviewFragment;

public final class StudyListBooleanCallback implements BooleanCallback {
    @Override
    public final native void onResult(boolean success, String value);

    public StudyListBooleanCallback(BookPreviewFragment host, String text) {
        super();
        this.host = host;
        this.text = text;
    }

    public final BookPreviewFragment host;
    public final String text;

    static {
        NativeUtil.classes3Ini0(1783);
    }
}
