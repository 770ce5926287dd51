package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

/**
 * Click listener bound to an {@link ExplainFragment}. The body is implemented natively.
 */
public final class DictViewClickListener2 implements View.OnClickListener {

    /**
     * Stored without a null check. Each instance is tied to one fragment.
     */
    public final ExplainFragment owner;

    static {
        // Runs once, at class initialization.
        NativeUtil.classes3Ini0(140);
    }

    public DictViewClickListener2(ExplainFragment owner) {
        this.owner = owner;
    }

    /**
     * view is the clicked view, passed in by Android.
     */
    @Override
    public final native void onClick(View view);
}
