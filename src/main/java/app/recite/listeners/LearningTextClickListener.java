/*
 * Click listener that keeps both a ReciteLearningActivity and one TextView from construction; the
 * native onClick also receives the clicked view, which need not be the stored textView.
 */
package app.recite.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningTextClickListener implements View.OnClickListener {

    public final ReciteLearningActivity activity;
    public final TextView textView;

    static {
        NativeUtil.classes3Ini0(374);
    }

    public LearningTextClickListener(ReciteLearningActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public native void onClick(View v);
}
