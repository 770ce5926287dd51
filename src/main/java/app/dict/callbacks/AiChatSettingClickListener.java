/*
 * Click listener that keeps an AIChatSettingActivity reference, set once by the constructor;
 * onClick is native, so the click handling itself is implemented outside Java.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatSettingActivity;

/** AIChatSettingActivity 的 OnClickListener. */
public final class AiChatSettingClickListener implements View.OnClickListener {
    public final AIChatSettingActivity a;

    public AiChatSettingClickListener(AIChatSettingActivity a) { this.a = a; }

    static {
        NativeUtil.classes3Ini0(2063);
    }

    @Override
    public final native void onClick(View v);
}
