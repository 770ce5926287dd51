/*
 * Click handler that keeps the reader activity it was built with. onClick is declared native, so
 * what a tap does is not visible in Java.
 */
package app.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderTapListener implements View.OnClickListener {

    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes3Ini0(166);
    }

    public ReaderTapListener(final CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
