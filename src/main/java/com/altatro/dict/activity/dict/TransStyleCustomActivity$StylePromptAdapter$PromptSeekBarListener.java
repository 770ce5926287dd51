/*
 * Seek bar listener for one prompt row: it stores the row's AiTransStylePrompts item, the
 * StylePromptAdapter that owns the row and two TextViews in final fields, and its three SeekBar
 * callbacks are declared native.
 */
package com.altatro.dict.activity.dict;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiTransStylePrompts;

public final class TransStyleCustomActivity$StylePromptAdapter$PromptSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * The four fields are final, so a listener stays bound to the item and views it was built
     * with; pointing a row at another item means building a new listener.
     */
    final AiTransStylePrompts $prompts;
    final TransStyleCustomActivity.StylePromptAdapter $adapter;
    final TextView $progressView;
    final TextView $hintView;

    static {
        NativeUtil.classes3Ini0(988);
    }

    /**
     * The constructor is package-private and only stores its four arguments, with no null checks,
     * so a null view is kept as given.
     */
    TransStyleCustomActivity$StylePromptAdapter$PromptSeekBarListener(AiTransStylePrompts prompts,
            TransStyleCustomActivity.StylePromptAdapter adapter, TextView progressView, TextView hintView) {
        $prompts = prompts;
        $adapter = adapter;
        $progressView = progressView;
        $hintView = hintView;
    }

    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
