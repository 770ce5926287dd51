// Stand-in for the vendor push library's receiver of push events, which no registry serves. The app sets none, so
// a clicked notification only opens the app and a registration is dropped: nothing is sent.
package pushclient;

import android.content.Context;

import com.zenrodor.core.ZenroDorMessage;

public class PushEventReceiver {
    public void onNotificationMessageClicked(Context context, ZenroDorMessage message) {
        HttpService.getInstance().openApp(context);
    }

    public void onRegisterSucceed(Context context, RegistrationInfo info) {
    }
}
