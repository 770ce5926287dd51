/*
 * Show listener that pairs an AIChatFragment with one AIChatAnalysisDialog. The native onShow
 * receives the shown DialogInterface and can also use both captured references, which are set once
 * in the constructor with no null checks.
 */
package app.dict.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;

public final class ChatAnalysisShowListener implements DialogInterface.OnShowListener {
	public final com.altatro.dict.activity.dict.AIChatFragment fragment;
	public final com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog dialog;

	static {
		NativeUtil.classes3Ini0(260);
	}

	public ChatAnalysisShowListener(com.altatro.dict.activity.dict.AIChatFragment chatFragment, com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog analysisDialog)
	{
		fragment = chatFragment;
		dialog = analysisDialog;
	}

	@Override
	public final native void onShow(DialogInterface dialogInterface);
}
