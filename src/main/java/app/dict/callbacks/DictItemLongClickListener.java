/*
 * Long-click listener for an ExplainFragment. Under View.OnLongClickListener, the boolean returned
 * by its native onLongClick tells Android whether the long press was consumed.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class DictItemLongClickListener implements View.OnLongClickListener {
    public final ExplainFragment owner;

    static {
        NativeUtil.classes3Ini0(2175);
    }

    public DictItemLongClickListener(ExplainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native boolean onLongClick(View view);
}
