/*
 * Adapts vivo push callbacks to the app's shared push receiver. A clicked notification becomes a
 * "vivo" message whose payload is the skip content, and a new registration id is reported as a
 * successful registration.
 */
package com.zenrodor.vivo;

import android.content.Context;

import com.zenrodor.core.ZenroDorMessage;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import pushclient.HttpService;
import pushclient.PushHandler;
import pushclient.RegistrationInfo;

public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {
	/**
	 * Fetched once, when the receiver is constructed, from the HTTP service singleton.
	 */
	PushHandler ᐧˈ = HttpService.getInstance().getPushHandler();

	@Override
	public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
		ZenroDorMessage m = new ZenroDorMessage();
		m.setPlatform("vivo");
		m.setTitle(msg.getTitle());
		m.setDescription(msg.getContent());
		m.setPayload(msg.getSkipContent());

		ᐧˈ.getPushReceiver().onNotificationMessageClicked(context, m);
	}

    @Override
    public void onReceiveRegId(Context context, String regId) {
		RegistrationInfo r = new RegistrationInfo("vivo", regId);
		ᐧˈ.getPushReceiver().onRegisterSucceed(context, r);
	}
}
