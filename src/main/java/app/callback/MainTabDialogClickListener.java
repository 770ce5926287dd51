/*
 * Click listener for a MainTabActivity screen that also holds an ImageDialogBuilder; both
 * references are fixed at construction in builder-then-activity order, and the behaviour of
 * onClick lives in its native implementation.
 */
package app.callback;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.ui.widget.ImageDialogBuilder;

public final class MainTabDialogClickListener implements View.OnClickListener {

    public final ImageDialogBuilder builder;
    public final MainTabActivity activity;

    static {
        // Executes once, when the class is initialized, ahead of the first instance.
        NativeUtil.classes3Ini0(1910);
    }

    public MainTabDialogClickListener(ImageDialogBuilder builder, MainTabActivity activity) {
        this.builder = builder;
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);

}
