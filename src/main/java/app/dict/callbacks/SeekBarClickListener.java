/*
 * Click listener holding a SeekBar set once by the constructor; onClick is native, so what a click
 * does to the bar is implemented outside Java.
 */
package app.dict.callbacks;

import android.view.View;
import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

/** 持有 SeekBar 的 OnClickListener. */
public final class SeekBarClickListener implements View.OnClickListener {
    public final SeekBar seekBar;

    public SeekBarClickListener(SeekBar seekBar) { this.seekBar = seekBar; }

    static {
        NativeUtil.classes3Ini0(2414);
    }

    @Override
    public final native void onClick(View v);
}
