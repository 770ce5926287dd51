/*
 * Click listener carrying a DorvaZaRecommendArticleActivity and a TextView, both fixed at
 * construction; onClick is native and gets the clicked view as an argument apart from the TextView
 * stored here.
 */
package app.recite.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.DorvaZaRecommendArticleActivity;

public final class WordRecommendViewClickListener implements View.OnClickListener {
    @Override
    public final native void onClick(View v);

    public WordRecommendViewClickListener(DorvaZaRecommendArticleActivity activity, TextView view) {
        super();
        this.activity = activity;
        this.view = view;
    }

    public final DorvaZaRecommendArticleActivity activity;
    public final TextView view;

    static {
        NativeUtil.classes3Ini0(1898);
    }
}
