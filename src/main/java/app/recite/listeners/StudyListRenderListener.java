package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.VerticalWebView;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.StudyListExportFragment;

/**
 * Render-finished callback for a VerticalWebView whose onRenderFinish body is native. It holds the
 * export fragment and a BooleanCallback, both fixed at construction. NativeUtil.classes3Ini0 runs
 * once at class initialization, before any instance can receive the callback.
 */
public final class StudyListRenderListener implements VerticalWebView.OnRenderCallback {
    
    public final StudyListExportFragment fragment;
    
    public final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(1618);
    }
    
    public StudyListRenderListener(StudyListExportFragment fragment, BooleanCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }
    
    @Override
    public native void onRenderFinish();
}
