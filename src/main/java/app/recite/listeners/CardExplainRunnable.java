/*
 * Runnable that keeps the CardExplainView given at construction and leaves all the work of run()
 * to its native body.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardExplainView;

public final class CardExplainRunnable implements Runnable {
	public final CardExplainView view;

	static {
		// Class-load step; it runs once, before the constructor or run() can be reached.
		NativeUtil.classes3Ini0(1852);
	}

	public CardExplainRunnable(CardExplainView view) {
		this.view = view;
	}

	@Override
	public final native void run();
}
