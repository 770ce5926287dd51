/*
 * Receives WeChat SDK callbacks and relays payment results inside the app. onCreate builds the API
 * object with a key obtained through JniApi and passes the launching intent to it, and onNewIntent
 * does the same for later intents. The SDK then calls onResp, which broadcasts the result code
 * locally and closes the activity.
 */
package com.altatro.dehelper.wxapi;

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

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler
{

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, JniApi.getApiKey(getString(R.string.wx_app_key), "wx_dict"));
		// handleIntent dispatches the intent's content to onReq or onResp on this handler.
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return this one rather than the
		// launching one.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req)
	{
	}

	@Override
	public void onResp(BaseResp resp)
	{
		// 5: 微信支付结果回调
		if (resp.getType() == 5)
		{
			Intent intent = new Intent(AppSettings.ACTION_WX_PAY_RESULT);
			// Receivers read the SDK's errCode as an int under the "code" extra.
			intent.putExtra("code", resp.errCode);
			LocalBroadcaster.getInstance(this).sendBroadcast(intent);
			finish();
		}
	}
}
