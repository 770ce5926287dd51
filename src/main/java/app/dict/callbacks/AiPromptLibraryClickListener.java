/*
 * Click listener that keeps an AIPromptLibraryActivity reference, set once by the constructor;
 * onClick is native, so the click handling is implemented outside Java.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIPromptLibraryActivity;

/** AIPromptLibraryActivity 的 OnClickListener. */
public final class AiPromptLibraryClickListener implements View.OnClickListener {
    public final AIPromptLibraryActivity a;

    public AiPromptLibraryClickListener(AIPromptLibraryActivity a) { this.a = a; }

    static {
        NativeUtil.classes3Ini0(482);
    }

    @Override
    public final native void onClick(View v);
}
