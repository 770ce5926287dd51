/*
 * Receives the exception of a failed Google Play services Task in a native onFailure, holding the
 * OfflineTranslationEngineActivity passed at construction.
 */
package app.dict.callbacks;

import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;
import com.google.android.gms.tasks.OnFailureListener;

public final class OfflineEngineFailureCallback implements OnFailureListener {
    // Registers the native methods of this class.
    static { androidx.core.app.NativeUtil.classes3Ini0(2755); }
    public OfflineEngineFailureCallback(OfflineTranslationEngineActivity a) { activity = a; }
    /**
     * The Tasks API calls this only when the task fails, never when it succeeds.
     */
    @Override public native void onFailure(Exception e);

    public final OfflineTranslationEngineActivity activity;
}
