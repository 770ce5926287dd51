/*
 * Click listener that keeps an AIPromptCustomActivity reference, set once by the constructor;
 * onClick is native, so what a click does is implemented outside Java.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIPromptCustomActivity;

/** AIPromptCustomActivity 的 OnClickListener. */
public final class AiPromptCustomClickListener implements View.OnClickListener {
    public final AIPromptCustomActivity a;

    public AiPromptCustomClickListener(AIPromptCustomActivity a) { this.a = a; }

    static {
        NativeUtil.classes3Ini0(2383);
    }

    @Override
    public final native void onClick(View v);
}
