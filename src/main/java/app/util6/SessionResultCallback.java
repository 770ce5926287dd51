/*
 * Handles the default-settings fetch that AvatarManager.confirmAndRun starts when no account is
 * bound. It stops if the activity is gone, applies the settings when the decoded field is present,
 * then checks the bound account again. If it is still empty, the binding dialog is shown with
 * LoginDialogAction and false is reported; otherwise true is reported. All outcomes except a dead
 * activity reach successCallback on the main thread, failures with false and the error message.
 * failureCallback only goes to the dialog buttons.
 */
package app.util6;

import app.util2.DialogHelper;
import android.app.Activity;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.AppSettings;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.ResultCallback;

import app.util2.AppUtils;

import codec.StringDecoder;

class SessionResultCallback implements ResultCallback<String> {
    final Activity activity;
    final String title;
    final String message;
    final String hint;
    final BooleanCallback failureCallback;
    final BooleanCallback successCallback;

    SessionResultCallback(Activity activity, String title, String message,
                          String hint, BooleanCallback failureCallback,
                          BooleanCallback successCallback) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.hint = hint;
        this.failureCallback = failureCallback;
        this.successCallback = successCallback;
    }

    @Override
    public void onFailure(int errCode, Exception e) {
        ThreadHelper.INSTANCE.runOnMainThread(() -> successCallback.onResult(false, e.getMessage()));
    }

    @Override
    public void onResult(String info) {
        // When the activity is no longer alive, neither callback is called.
        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }
        try {
            JSONObject result = new JSONObject(info);
            if (!result.isNull(StringDecoder.decode(new byte[]{},
                    new byte[]{})))
                AvatarManager.applySettings(info);
            // The bound account is checked after settings may have been applied.
            if (TextUtils.isEmpty(AppSettings.getBoundAccount())) {
                ThreadHelper helper = ThreadHelper.INSTANCE;
                final Activity currentActivity = activity;
                final String currentTitle = title;
                final String currentMessage = message;
                final String currentHint = hint;
                final BooleanCallback currentFailureCallback = failureCallback;
                helper.runOnMainThread(() -> DialogHelper.showConfirmDialog(currentActivity, currentTitle,
                        currentMessage, currentHint, currentActivity.getString(R.string.bind_account_cancel),
                        new LoginDialogAction(SessionResultCallback.this, currentActivity,
                                currentFailureCallback)));
                // Reports false right after posting the dialog, without waiting for the user. The
                // user's choice reaches failureCallback through LoginDialogAction.
                helper.runOnMainThread(() -> successCallback.onResult(false, ""));
            } else {
                ThreadHelper.INSTANCE.runOnMainThread(() -> successCallback.onResult(true, ""));
            }
        } catch (JSONException e) {
            // A malformed response is printed and reported to successCallback as false with the
            // parse message.
            e.printStackTrace();
            final JSONException jsonException = e;
            ThreadHelper.INSTANCE.runOnMainThread(() -> successCallback.onResult(false, jsonException.getMessage()));
        }
    }
}
