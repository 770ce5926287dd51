/*
 * Handles a string result for RegSuccessActivity. The native onResult gets the reply, and the
 * native onFailure gets a status code with its exception. appendResult parses a JSON reply into a
 * TextView. Both fields are fixed at construction.
 */
package com.altatro.dict.activity.pref;

import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import org.json.JSONObject;

import app.strings.ResultCallback;
import codec.StringDecoder;

class ResultParser implements ResultCallback<String> {

    final RegSuccessActivity activity;
    final TextView view;

    static {
        NativeUtil.classes2Ini0(32);
    }

    ResultParser(RegSuccessActivity a, TextView textView) {
        this.activity = a;
        this.view = textView;
    }

    /**
     * A static entry point that reaches the private appendResult. It writes to the TextView
     * argument, not to the view field.
     */
    public static void handleAppendResult(ResultParser parser, String result, TextView textView) {
        parser.appendResult(result, textView);
    }

    // Appends a value of the JSON result and shows an extra panel when a flag in it is false
    private void appendResult(String result, TextView textView) {
        try {
            // Text that does not parse throws here, before anything is appended.
            JSONObject object = new JSONObject(result);
            textView.append(activity.getString(R.string.reg_result_label) + object.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // If the first key read succeeded, the label and value are already appended. A failure
            // here then leaves that text in place while the panel stays hidden.
            if (!object.getBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                // 0 is View.VISIBLE.
                activity.findViewById(R.id.reg_extra_panel).setVisibility(0);
            }
        } catch (Exception e) {
            // Any exception is only logged, so the caller never sees a parse failure.
            e.printStackTrace();
        }
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int status, Exception e);
}
