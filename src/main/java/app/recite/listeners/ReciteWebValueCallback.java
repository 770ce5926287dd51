/*
 * WebView ValueCallback holding a BookPreviewFragment. Because the type parameter is Object, any
 * value type is accepted, and onReceiveValue handles it natively.
 */
package app.recite.listeners;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookPreviewFragment;

public final class ReciteWebValueCallback implements ValueCallback<Object> {
	public final BookPreviewFragment fragment;

	static {
		NativeUtil.classes3Ini0(2440);
	}

	public ReciteWebValueCallback(BookPreviewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final native void onReceiveValue(Object value);
}
