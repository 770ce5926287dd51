/*
 * Click listener holding one ReciteMultiBookActivity, set once in the constructor; clicks are
 * handled by the native onClick(), which receives the clicked view.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMultiBookActivity;

public final class MultiBookClickListener2 implements View.OnClickListener {
    public final ReciteMultiBookActivity activity;

    static {
        NativeUtil.classes3Ini0(1911);
    }

    public MultiBookClickListener2(ReciteMultiBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
