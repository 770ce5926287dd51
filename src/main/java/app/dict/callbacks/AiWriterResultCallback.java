/*
 * ResultListener holding an AiWriterFragment and an OutputStream, both fixed at construction, for
 * use by a native onResult that receives a boolean and an Object.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;
import net.callback.ResultListener;

import java.io.OutputStream;

public final class AiWriterResultCallback implements ResultListener {
    public final AiWriterFragment fragment;
    /**
     * Only stored here; this class neither opens nor closes it.
     */
    public final OutputStream stream;

    static {
        NativeUtil.classes3Ini0(1064);
    }

    public AiWriterResultCallback(AiWriterFragment fragment, OutputStream stream) {
        this.fragment = fragment;
        this.stream = stream;
    }

    @Override
    public final native void onResult(boolean z, Object obj);
}
