/*
 * Implements the PDF callback interface; its only method, result(), is native.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.pdf.ICallBack;

public final class PdfCallback implements ICallBack {

    static {
        NativeUtil.classes3Ini0(2321);
    }

    @Override
    public final native void result();
}
