/*
 * Wraps a BooleanCallback behind a ResultCallback for a list of files, so file-list results and
 * failures can be passed on to it; both handlers are declared native.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import com.altatro.io.http.BooleanCallback;

import java.io.File;
import java.util.List;

class FileListCallback implements ResultCallback<List<File>>
{
    final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(1635);
    }

    FileListCallback(final BooleanCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void onResult(final List<File> list);

    @Override
    public native void onFailure(final int errCode, final Exception ex);
}
