package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

import kotlin.jvm.functions.Function0;

/**
 * Function bound to a {@link DirectChatFragment}. The body is implemented natively.
 */
public final class DictSupplier implements Function0 {

    /**
     * Only stores the fragment. All work happens in invoke().
     */
    public final DirectChatFragment owner;

    static {
        // Runs once per class.
        NativeUtil.classes3Ini0(139);
    }

    public DictSupplier(DirectChatFragment owner) {
        this.owner = owner;
    }

    /**
     * Raw Function0, so the result is typed Object and the caller must cast it.
     */
    @Override
    public final native Object invoke();
}
