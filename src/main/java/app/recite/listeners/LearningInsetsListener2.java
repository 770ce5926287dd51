/*
 * A window-insets listener holding a ReciteLearningCompleteActivity and an ImageView. The native
 * onApplyWindowInsets receives the view and its insets and must return a WindowInsetsCompat, the
 * insets left over for further dispatch.
 */
package app.recite.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningCompleteActivity;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class LearningInsetsListener2 implements OnApplyWindowInsetsListener {
    public final ReciteLearningCompleteActivity activity;
    public final ImageView imageView;

    static {
        NativeUtil.classes3Ini0(472);
    }

    public LearningInsetsListener2(ReciteLearningCompleteActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    /**
     * The result must not be null, because AndroidX forwards the returned insets on through the
     * view hierarchy.
     */
    @Override
    public native WindowInsetsCompat onApplyWindowInsets(View arg0, WindowInsetsCompat arg1);
}
