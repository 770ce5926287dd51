/*
 * A WebView whose onCheckIsTextEditor returns true unless the device brand contains htc in any
 * letter case, where WebView's own answer is kept; an empty brand also gets true.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

public class InputWebView extends WebView {

	public InputWebView(Context context) {
		super(context);
	}

	public InputWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public InputWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onCheckIsTextEditor() {
		
		// HTC devices keep the default check; all others always report a text editor
		if(!TextUtils.isEmpty(android.os.Build.BRAND)&&android.os.Build.BRAND.toLowerCase().contains("htc")){
			return super.onCheckIsTextEditor();    
		}
		return true;
		
	}

}
