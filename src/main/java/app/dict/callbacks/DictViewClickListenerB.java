/*
 * Second click listener over an ExplainFragment. It is a separate class from
 * DictViewClickListener, with its own onClick implementation.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class DictViewClickListenerB implements android.view.View.OnClickListener {
    public final ExplainFragment dictView;

    static {
        NativeUtil.classes3Ini0(2300);
    }

    public DictViewClickListenerB(ExplainFragment dictView) {
        this.dictView = dictView;
    }

    @Override
    public final native void onClick(View view);
}
