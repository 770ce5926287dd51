package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.view.OnApplyInsetsListener;
import app.view.ViewInsets;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class LearningInsetsListener implements OnApplyInsetsListener {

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
    public native ViewInsets onApplyWindowInsets(View v, ViewInsets insets);
}
