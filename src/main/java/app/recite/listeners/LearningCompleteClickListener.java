/*
 * Click listener that captures a ReciteLearningCompleteActivity, two RoundTextView buttons, a
 * RecyclerView and a footer view, all final. The native onClick() receives the clicked view and
 * has these five references available.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.ui.ReciteLearningCompleteActivity;

public final class LearningCompleteClickListener implements View.OnClickListener {
    public final ReciteLearningCompleteActivity activity;
    public final RoundTextView firstButton;
    public final RoundTextView secondButton;
    public final RecyclerView recyclerView;
    public final View footerView;

    static {
        NativeUtil.classes3Ini0(2053);
    }

    /**
     * All five arguments are stored as given; no null checks are made here.
     */
    public LearningCompleteClickListener(ReciteLearningCompleteActivity activity, RoundTextView firstButton, RoundTextView secondButton, RecyclerView recyclerView, View footerView) {
        this.activity = activity;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }

    @Override
    public final native void onClick(View view);
}
