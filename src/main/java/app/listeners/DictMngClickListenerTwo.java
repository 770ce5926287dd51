/*
 * Acts as a View click listener holding one DictMngActivity; its native onClick receives the
 * clicked View, and the activity reference never changes after construction.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

public final class DictMngClickListenerTwo implements View.OnClickListener {
    /**
     * Set only by the constructor; it keeps the activity reachable for as long as this listener is
     * held.
     */
    public final DictMngActivity dictMngActivity;

    static {
        NativeUtil.classes3Ini0(1331);
    }

    public DictMngClickListenerTwo(DictMngActivity dictMngActivity) {
        this.dictMngActivity = dictMngActivity;
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);
}
