/*
 * Handles a view click in a native onClick that pairs one AiWriterBuilder.AiWriterResponse with an
 * AiWriterFragment; the response is fixed at construction, so each response needs its own
 * instance.
 */
package app.dict.callbacks;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterResponseClickListener implements android.view.View.OnClickListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(2746); }
    public AiWriterResponseClickListener(AiWriterFragment fragment, AiWriterBuilder.AiWriterResponse response) {
        this.fragment = fragment;
        this.response = response;
    }
    /**
     * Android calls this on the main thread when the view it is set on is clicked.
     */
    @Override public native void onClick(android.view.View view);

    public final AiWriterBuilder.AiWriterResponse response;
    public final AiWriterFragment fragment;
}
