/*
 * Click listener holding a PageSelectOverlay fixed at construction. Its onClick is native.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ReciteOwnerClickListener implements View.OnClickListener {
	public final PageSelectOverlay overlay;

	static {
		NativeUtil.classes3Ini0(577);
	}

	public ReciteOwnerClickListener(PageSelectOverlay overlay) {
		this.overlay = overlay;
	}

	@Override
	public final native void onClick(View view);
}
