package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

/**
 * Click listener bound to an {@link ExplainFragment}. The body is implemented natively.
 */
public final class DictActivityClickListener2 implements View.OnClickListener {

    /**
     * Stored without a null check. Several listeners in this package bind the same fragment type
     * this way.
     */
    public final ExplainFragment owner;

    static {
        // Runs once, at class initialization.
        NativeUtil.classes3Ini0(2538);
    }

    public DictActivityClickListener2(ExplainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View view);
}
