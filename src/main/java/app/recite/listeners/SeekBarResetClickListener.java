/*
 * A click listener that holds one SeekBar in a final field for its native onClick.
 */
package app.recite.listeners;

import android.view.View;
import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

public final class SeekBarResetClickListener implements View.OnClickListener {
    public final SeekBar seekBar;

    static {
        NativeUtil.classes3Ini0(2247);
    }

    public SeekBarResetClickListener(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    /**
     * The clicked view v is a separate argument and need not be the stored seekBar.
     */
    @Override
    public final native void onClick(View v);
}
