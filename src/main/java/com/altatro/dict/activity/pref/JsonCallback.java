/*
 * Receives a string result for RegSuccessActivity, with onResult and onFailure native. The static
 * appendResult parses the result as JSON, appends a prefixed string field to a TextView and
 * reveals a notice view when a boolean field is false.
 */
package com.altatro.dict.activity.pref;

import android.widget.TextView;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;

import com.altatro.dict.R;

import org.json.JSONObject;

class JsonCallback implements ResultCallback<String> {

    final RegSuccessActivity activity;
    final TextView textView;

    static {
        NativeUtil.classes3Ini0(34);
    }

    JsonCallback(final RegSuccessActivity activity, final TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    /**
     * Takes the callback explicitly; it writes to the textView argument rather than the field, and
     * gets the prefix string and the notice view through thiz.activity.
     */
    public static void appendResult(JsonCallback thiz,
                                    String result, TextView textView) {
        try {
            JSONObject object = new JSONObject(result);
            textView.append(thiz.activity.getString(R.string.result_prefix) + object.getString(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})));
            // The text is already appended before this check, so if the boolean key is missing the
            // exception fires after the append and the notice stays hidden.
            if (!object.getBoolean(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))) {
                // 0 is View.VISIBLE.
                thiz.activity.findViewById(R.id.result_notice).setVisibility(0);
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int code, Exception e);
}
