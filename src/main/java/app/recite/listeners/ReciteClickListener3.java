/*
 * A click listener holding a ReciteMainFragment as its host. Clicks are handled by the native
 * onClick, which receives the clicked view.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMainFragment;

public final class ReciteClickListener3 implements View.OnClickListener {
    public final ReciteMainFragment host;

    static {
        NativeUtil.classes3Ini0(922);
    }

    public ReciteClickListener3(ReciteMainFragment host) {
        this.host = host;
    }

    public native void onClick(View arg0);
}
