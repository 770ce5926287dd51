/*
 * Checked-change listener built for one list row. It captures the WordListExpandableAdapter, the
 * ReciteCard for that row and the row's ViewHolder, then leaves onCheckedChanged to native code.
 * All three fields are final, so if the holder is later shown with a different card, a new
 * listener is needed for the change to reach that card.
 */
package app.recite.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CustomizeExpandableListAdapter;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.ui.AIWordsToArticleFragment.WordListExpandableAdapter;

public final class ReciteCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final CustomizeExpandableListAdapter.ViewHolder holder;

	public final WordListExpandableAdapter adapter;

	public final ReciteCard card;

	static {
		NativeUtil.classes3Ini0(458);
	}

	/**
	 * Argument order is adapter, card, holder.
	 */
	public ReciteCheckedChangeListener(WordListExpandableAdapter adapter, ReciteCard card,
			CustomizeExpandableListAdapter.ViewHolder holder) {
		this.adapter = adapter;
		this.card = card;
		this.holder = holder;
	}

	@Override
	public final native void onCheckedChanged(CompoundButton button, boolean isChecked);
}
