/*
 * Handles OPPO notification taps that start this activity. When a data URI is present, its title,
 * description and payload query parameters become a message, which is logged and passed to the
 * shared push receiver. Without a URI the app is simply opened.
 */
package com.zenrodor.oppo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zenrodor.core.ZenroDorMessage;

import pushclient.HttpService;

public class OppoMessageReceiveActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		Uri uri = intent.getData();

		// finish() only schedules closing, so the code below still runs.
		finish();

		if(uri != null) {
			ZenroDorMessage msg = new ZenroDorMessage();
			msg.setPlatform("oppo");

			msg.setTitle(uri.getQueryParameter("title"));
			msg.setDescription(uri.getQueryParameter("description"));
			msg.setPayload(uri.getQueryParameter("payload"));
			HttpService.getInstance().getPushHandler().getLogger().log("oppo", "url is " + uri.toString());

			HttpService.getInstance().getPushHandler().getPushReceiver().onNotificationMessageClicked(getApplicationContext(), msg);
		}else {
			HttpService.getInstance().openApp(this);
		}
	}

}
