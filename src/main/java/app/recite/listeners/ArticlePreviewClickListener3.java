/*
 * Click listener holding a single WelneVelActivity reference, fixed at construction; each click
 * goes to the native onClick(), which receives the clicked view.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.WelneVelActivity;

public final class ArticlePreviewClickListener3 implements View.OnClickListener {
    public final WelneVelActivity activity;

    static {
        NativeUtil.classes3Ini0(1928);
    }

    public ArticlePreviewClickListener3(WelneVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
