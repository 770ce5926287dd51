/*
 * Click handler holding a PlayCardSettingActivity; it differs from PlayCardSettingClickListener1
 * only in the initialization number, and the click is handled natively.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.PlayCardSettingActivity;

public final class PlayCardSettingClickListener2 implements View.OnClickListener {
    public final PlayCardSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(1531);
    }

    public PlayCardSettingClickListener2(PlayCardSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
