/*
 * Dismiss listener that pairs an AIChatFragment with the AIChatAnalysisDialog it was made for. The
 * native onDismiss gets the closing DialogInterface along with both captured references, so the
 * handler holds the exact dialog instance and not only the interface passed in.
 */
package app.dict.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;

public final class ChatAnalysisDismissListener implements DialogInterface.OnDismissListener {
	public final com.altatro.dict.activity.dict.AIChatFragment fragment;
	public final com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog dialog;

	static {
		NativeUtil.classes3Ini0(268);
	}

	public ChatAnalysisDismissListener(com.altatro.dict.activity.dict.AIChatFragment chatFragment, com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog analysisDialog)
	{
		fragment = chatFragment;
		dialog = analysisDialog;
	}

	@Override
	public final native void onDismiss(DialogInterface dialogInterface);
}
