/*
 * Click listener that captures a ReciteLearningCompleteActivity together with two RoundTextView
 * buttons, a RecyclerView and a content View. The native onClick can reach these views through the
 * fields without looking them up again, and all five references are fixed at construction.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.ui.ReciteLearningCompleteActivity;

public final class ReciteCompleteClickListener implements View.OnClickListener {
	public final ReciteLearningCompleteActivity activity;

	public final RoundTextView primaryButton;

	public final View contentView;

	public final RecyclerView recyclerView;

	public final RoundTextView secondaryButton;

	static {
		NativeUtil.classes3Ini0(1112);
	}

	/**
	 * Order is primary button, secondary button, RecyclerView, content view. Both buttons share
	 * one type, so swapping them would still compile.
	 */
	public ReciteCompleteClickListener(ReciteLearningCompleteActivity activity, RoundTextView primaryButton,
			RoundTextView secondaryButton, RecyclerView recyclerView, View contentView) {
		this.activity = activity;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.recyclerView = recyclerView;
		this.contentView = contentView;
	}

	@Override
	public final native void onClick(View view);
}
