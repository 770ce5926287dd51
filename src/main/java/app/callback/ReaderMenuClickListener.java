/*
 * Click listener for a CommonReaderActivity whose onClick is native; NativeUtil.classes3Ini0 is
 * called once when the class is first initialized.
 */
package app.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderMenuClickListener implements View.OnClickListener {

    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes3Ini0(755);
    }

    public ReaderMenuClickListener(CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);

}
