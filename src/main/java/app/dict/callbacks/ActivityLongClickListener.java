/*
 * Long-click listener holding an ExplainFragment in owner. Its native onLongClick returns the
 * boolean Android reads as whether the long press was consumed. When it returns true, Android
 * skips the ordinary click that would follow the release.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class ActivityLongClickListener implements View.OnLongClickListener {
    public final ExplainFragment owner;

    static {
        NativeUtil.classes3Ini0(2219);
    }

    public ActivityLongClickListener(ExplainFragment explainFragment) {
        super();
        this.owner = explainFragment;
    }

    @Override  // android.view.View$OnLongClickListener
    public final native boolean onLongClick(View view);
}
