/*
 * Click listener carrying an AIPromptDetailActivity and a prompt string, both fixed at
 * construction; onClick is native, so how the string is used on a click is implemented outside
 * Java.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIPromptDetailActivity;

/** 携带字符串的 AIPromptDetailActivity OnClickListener. */
public final class AiPromptDetailClickListener implements View.OnClickListener {
    public final AIPromptDetailActivity a;
    public final String promptStr;

    public AiPromptDetailClickListener(AIPromptDetailActivity a, String promptStr) {
        this.a = a;
        this.promptStr = promptStr;
    }

    static {
        NativeUtil.classes3Ini0(362);
    }

    @Override
    public final native void onClick(View v);
}
