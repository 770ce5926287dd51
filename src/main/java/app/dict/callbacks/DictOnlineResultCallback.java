package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;
import com.altatro.io.http.BooleanCallback;

/**
 * Result callback bound to a {@link DirectChatFragment}. The body is implemented natively.
 */
public final class DictOnlineResultCallback implements BooleanCallback {

    /**
     * The fragment is held for as long as the request holding this callback is alive.
     */
    public final DirectChatFragment owner;

    static {
        // Runs once per class.
        NativeUtil.classes3Ini0(2535);
    }

    public DictOnlineResultCallback(DirectChatFragment owner) {
        this.owner = owner;
    }

    /**
     * success and result arrive together, so the body decides how to treat result when success is
     * false.
     */
    @Override
    public final native void onResult(boolean success, String result);
}
