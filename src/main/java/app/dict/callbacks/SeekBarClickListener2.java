/*
 * Click listener holding an AiTransSettingsFragment, a SeekBar and an int; onClick is native, and
 * the int is a final primitive, so it cannot change after construction.
 */
package app.dict.callbacks;

import android.view.View;
import android.widget.SeekBar;

import androidx.core.app.NativeUtil;

public final class SeekBarClickListener2 implements View.OnClickListener {
    public final AiTransSettingsFragment owner;
    public final SeekBar bar;
    public final int position;

    @Override
    public final native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(2605);
    }

    public SeekBarClickListener2(AiTransSettingsFragment aiTransSettingsFragment, SeekBar seekBar, int i) {
        this.owner = aiTransSettingsFragment;
        this.bar = seekBar;
        this.position = i;
    }
}
