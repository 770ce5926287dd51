package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

/**
 * Click listener bound to an {@link ExplainFragment}. The body is implemented natively.
 */
public final class DictClickListener3 implements View.OnClickListener {

    /**
     * Stored without a null check. Each instance is tied to one fragment.
     */
    public final ExplainFragment owner;

    static {
        // Runs once per class.
        NativeUtil.classes3Ini0(177);
    }

    public DictClickListener3(ExplainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View view);
}
