/*
 * Click listener carrying an AIChatFragment and an int index fixed at construction, so every click
 * reports the same index; onClick is native and implemented outside Java.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

/** 携带位置的 AIChatFragment OnClickListener. */
public final class ChatFragmentIndexClickListener implements View.OnClickListener {
    public final AIChatFragment f;
    public final int index;

    public ChatFragmentIndexClickListener(AIChatFragment f, int index) {
        this.f = f;
        this.index = index;
    }

    static {
        NativeUtil.classes3Ini0(1705);
    }

    @Override
    public final native void onClick(View v);
}
