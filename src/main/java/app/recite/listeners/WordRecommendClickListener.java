/*
 * View.OnClickListener bound to a DorvaZaRecommendArticleActivity held in a final field; the click
 * handling is a native method that receives the clicked view.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.DorvaZaRecommendArticleActivity;

public final class WordRecommendClickListener implements View.OnClickListener {
    @Override
    public final native void onClick(View v);

    public WordRecommendClickListener(DorvaZaRecommendArticleActivity activity) {
        super();
        this.activity = activity;
    }

    public final DorvaZaRecommendArticleActivity activity;

    static {
        NativeUtil.classes3Ini0(583);
    }
}
