/*
 * Handles a string response for a RegSuccessActivity, writing into the TextView it holds; onResult
 * and onFailure are native, while the JSON parsing and display step is plain Java in a static
 * helper.
 */
package com.altatro.dict.activity.pref;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import org.json.JSONObject;

import decoder.ByteStrings;
import app.strings.ResultCallback;

class RegSuccessCallback implements ResultCallback<String> {

    final RegSuccessActivity activity;
    final TextView view;

    static {
        NativeUtil.classes3Ini0(35);
    }

    RegSuccessCallback(final RegSuccessActivity activity, final TextView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Static, so it takes the callback explicitly and uses its activity for the resource string
     * and the view lookup; the TextView to append to is passed in separately.
     */
    public static void appendJsonResult(final RegSuccessCallback callback,
                                        final String response, TextView view) {
        // Invalid JSON or a missing or mistyped key ends in the catch, so nothing reaches the
        // caller; if only the boolean lookup fails, the text appended just before stays.
        try {
            final JSONObject jsonObject = new JSONObject(response);
            view.append(callback.activity.getString(R.string.nx)
                    + jsonObject.getString(ByteStrings.toText(new byte[]{}, new byte[]{})));
            // A false flag makes the view visible; a true flag leaves that view's visibility as it
            // already was.
            if (!jsonObject.getBoolean(ByteStrings.toText(new byte[]{},
                    new byte[]{}))) {
                callback.activity.findViewById(R.id.ˎˈ).setVisibility(
                        View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public native void onFailure(int code, Exception error);

    @Override
    public native void onResult(final String response);
}
