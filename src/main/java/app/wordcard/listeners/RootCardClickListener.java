/*
 * Click handler that keeps one RootCardView in a final field; its onClick body is native and
 * receives the clicked view.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.RootCardView;

public final class RootCardClickListener implements View.OnClickListener {
    public final RootCardView view;

    static {
        NativeUtil.classes3Ini0(2608);
    }

    public RootCardClickListener(RootCardView view) {
        this.view = view;
    }

    @Override
    public final native void onClick(View v);
}
