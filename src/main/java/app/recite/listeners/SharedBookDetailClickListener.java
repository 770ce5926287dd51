/*
 * View.OnClickListener that holds one SharedBookDetailActivity in a final field; the framework
 * passes the clicked view to onClick, whose handling is a native method.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SharedBookDetailActivity;

public final class SharedBookDetailClickListener implements View.OnClickListener {
    @Override
    public final native void onClick(View v);

    public SharedBookDetailClickListener(SharedBookDetailActivity activity) {
        super();
        this.activity = activity;
    }

    public final SharedBookDetailActivity activity;

    static {
        NativeUtil.classes3Ini0(2117);
    }
}
