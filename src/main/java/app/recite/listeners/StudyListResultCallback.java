/*
 * ResultListener bound to one BookPreviewFragment, fixed by the constructor; onResult receives a
 * success flag and an untyped data Object and runs natively.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookPreviewFragment;

import net.callback.ResultListener;

public final class StudyListResultCallback implements ResultListener {
    @Override
    public final native void onResult(boolean success, Object data);

    public StudyListResultCallback(BookPreviewFragment host) {
        super();
        this.host = host;
    }

    public final BookPreviewFragment host;

    static {
        NativeUtil.classes3Ini0(2445);
    }
}
