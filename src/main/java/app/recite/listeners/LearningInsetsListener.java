/*
 * Window insets listener for ReciteLearningActivity that also keeps a View captured at
 * construction, separate from the v argument passed with each dispatch; onApplyWindowInsets is
 * native and must return a WindowInsetsCompat.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningInsetsListener implements OnApplyWindowInsetsListener {

    public final ReciteLearningActivity activity;
    public final View view;

    static {
        NativeUtil.classes3Ini0(934);
    }

    public LearningInsetsListener(ReciteLearningActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public native WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
