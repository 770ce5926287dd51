/*
 * Adds a wave layout, icon, caption, seek bar and amplitude view wrapper to the base fields. Like
 * the base class, it assigns none of them itself.
 */
package app.view.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.altatro.tiku.view.LanveDorViewWrapper;

public class VoiceEvalHolder extends BaseViewHolder2 {
    public LinearLayout waveLayout;
    public ImageView iconView;
    public TextView captionView;
    public SeekBar seekBar;
    public LanveDorViewWrapper amplitudeView;
}
