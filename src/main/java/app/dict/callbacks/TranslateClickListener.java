/*
 * Click listener that pairs a RecognizeAndTransAdapter with one BaseViewHolder. The native onClick
 * can tell which row was tapped from the held holder rather than from the clicked view alone, and
 * both references are fixed at construction.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranslateClickListener implements View.OnClickListener {
	public final com.altatro.dict.activity.dict.AITranscribeEditActivity.RecognizeAndTransAdapter adapter;
	public final com.chad.library.adapter.base.BaseViewHolder holder;

	static {
		NativeUtil.classes3Ini0(1983);
	}

	public TranslateClickListener(com.altatro.dict.activity.dict.AITranscribeEditActivity.RecognizeAndTransAdapter transAdapter, BaseViewHolder viewHolder)
	{
		adapter = transAdapter;
		holder = viewHolder;
	}

	@Override
	public final native void onClick(View view);
}
