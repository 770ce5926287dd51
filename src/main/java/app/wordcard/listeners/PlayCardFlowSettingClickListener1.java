/*
 * View click handler bound to a PlayCardFlowSettingActivity in a final field; the response to the
 * click is a native onClick with no Java body.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.PlayCardFlowSettingActivity;

public final class PlayCardFlowSettingClickListener1 implements View.OnClickListener {
    public final PlayCardFlowSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(1262);
    }

    public PlayCardFlowSettingClickListener1(PlayCardFlowSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
