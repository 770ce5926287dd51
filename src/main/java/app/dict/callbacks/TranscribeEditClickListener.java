/*
 * Click listener bound to one AITranscribeEditActivity at construction; the tapped view is handed
 * to a native onClick that can also reach that activity.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranscribeEditClickListener implements View.OnClickListener {
	public final com.altatro.dict.activity.dict.AITranscribeEditActivity activity;

	static {
		NativeUtil.classes3Ini0(2481);
	}

	public TranscribeEditClickListener(com.altatro.dict.activity.dict.AITranscribeEditActivity editActivity)
	{
		activity = editActivity;
	}

	@Override
	public final native void onClick(View view);
}
