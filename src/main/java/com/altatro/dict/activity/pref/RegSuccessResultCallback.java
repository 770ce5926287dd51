/*
 * Load callback for the registration success screen that turns a JSON response string into text in
 * a status TextView. Success and failure arrive in native methods. The static dispatcher lets code
 * outside the class call the private showResult.
 */
package com.altatro.dict.activity.pref;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import decoder.ByteStringDecoder;
import app.callback.LoadCallback;

import com.altatro.dict.R;

import org.json.JSONObject;

class RegSuccessResultCallback implements LoadCallback<String> {
    final RegSuccessActivity activity;
    final TextView statusView;

    // Initializes the native side of this class.
    static {
        NativeUtil.classes2Ini0(33);
    }

    RegSuccessResultCallback(RegSuccessActivity activity, TextView statusView) {
        this.activity = activity;
        this.statusView = statusView;
    }

    public static void dispatchShowResult(RegSuccessResultCallback callback, String result, TextView statusView) {
        callback.showResult(result, statusView);
    }

    private void showResult(String result, TextView statusView) {
        // Any failure, such as invalid JSON, a missing key or a value of the wrong type, skips the
        // remaining steps and is only printed.
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Appends rather than replaces, so any earlier status text stays in front of the label
            // and value.
            statusView.append(activity.getString(R.string.pt) + jsonObject.getString(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
            // The notice view is shown only when this flag is false; when it is true, the view
            // keeps its laid-out visibility.
            if (!jsonObject.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                activity.findViewById(R.id.reg_success_notice).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int statusCode, Exception error);
}
