/*
 * Click listener that keeps a CommonReaderActivity reference for its native onClick; the static
 * initializer runs NativeUtil.classes3Ini0 once.
 */
package app.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderClickListener implements View.OnClickListener {

    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes3Ini0(147);
    }

    public ReaderClickListener(CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);

}
