/*
 * Click handler that keeps a WelneVelActivity reference and passes each click on the View it is
 * attached to into native onClick code, which can use the stored activity.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.WelneVelActivity;

public final class ArticlePreviewClickListener2 implements View.OnClickListener {
    public final WelneVelActivity activity;

    static {
        NativeUtil.classes3Ini0(413);
    }

    public ArticlePreviewClickListener2(WelneVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
