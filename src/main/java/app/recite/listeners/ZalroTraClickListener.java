/*
 * Click listener that captures a ZalroTraActivity and one SettingItemLayout at construction. Each
 * instance is tied to a single item, and its native onClick can reach that item through the final
 * field.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ZalroTraActivity;
import com.altatro.recite.widget.SettingItemLayout;

public final class ZalroTraClickListener implements View.OnClickListener {
	public final ZalroTraActivity activity;

	public final SettingItemLayout item;

	static {
		NativeUtil.classes3Ini0(1947);
	}

	/**
	 * Activity first, then the item.
	 */
	public ZalroTraClickListener(ZalroTraActivity activity, SettingItemLayout item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public final native void onClick(View view);
}
