/*
 * PDF callback bound to a reader activity. result() is native and takes no arguments, so the
 * stored activity is the only state this object carries.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;
import com.altatro.pdf.ICallBack;

public final class ReaderPdfCallback implements ICallBack {

    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes3Ini0(745);
    }

    public ReaderPdfCallback(final CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void result();
}
