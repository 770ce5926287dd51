/*
 * Button handler for the account-binding dialog built by SessionResultCallback. Confirming opens
 * the user settings pager and reports true; cancelling reports false. Each report happens only
 * when a callback was given.
 */
package app.util6;

import android.app.Activity;

import com.altatro.activity.UserCommonActivity;
import com.altatro.io.http.BooleanCallback;

import app.util2.ConfirmAction;

class LoginDialogAction implements ConfirmAction {
    final SessionResultCallback sessionCallback;
    final Activity activity;
    final BooleanCallback callback;

    LoginDialogAction(final SessionResultCallback sessionCallback, final Activity activity, final BooleanCallback callback) {
        this.sessionCallback = sessionCallback;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void doConfirmAction(int type) {
        // The settings pager is started before the callback runs, so the callback runs after
        // startPagerSettings returns.
        UserCommonActivity.startPagerSettings(activity);
        if (callback != null) {
            callback.onResult(true, "");
        }
    }

    @Override
    public void doCancelAction() {
        if (callback != null) {
            callback.onResult(false, "");
        }
    }
}
