/*
 * A click listener holding a ReciteMultiBookActivity that is set once in the constructor. All
 * click handling, including any use of the clicked view, happens in the native onClick.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMultiBookActivity;

public final class MultiBookItemClickListener implements View.OnClickListener {
    public final ReciteMultiBookActivity activity;

    static {
        NativeUtil.classes3Ini0(1931);
    }

    public MultiBookItemClickListener(ReciteMultiBookActivity activity) {
        this.activity = activity;
    }

    public native void onClick(View arg0);
}
