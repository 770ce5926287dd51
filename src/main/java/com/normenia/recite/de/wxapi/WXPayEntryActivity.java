/*
 * Receives WeChat SDK results and passes payment outcomes on inside the app. onCreate builds the
 * API handle and gives it the launching intent. onNewIntent gives later intents to the same
 * handle, which then calls onReq or onResp. Only pay responses are rebroadcast locally with their
 * error code, and the activity then closes.
 */
package com.normenia.recite.de.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.altatro.dict.AppSettings;

import broadcast.LocalBroadcaster;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id comes from the native key helper, given the resource string and the tag
        // shown.
        String textAppId = JniApi.getApiKey(this.getString(R.string.wx_app_key), "wx_dict");
    	api = WXAPIFactory.createWXAPI(this, textAppId);
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Storing the new intent keeps getIntent() matched to the one being handled.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// 5: WeChat pay response
		if(resp.getType() == 5){
        	Intent intent = new Intent(AppSettings.ACTION_WX_PAY_RESULT);
        	intent.putExtra("code", resp.errCode);
        	LocalBroadcaster.getInstance(WXPayEntryActivity.this).sendBroadcast(intent);
			// Other response types leave the activity open.
			finish();
		}
	}
}
