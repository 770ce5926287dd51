/*
 * Lets the user reset a password with a code field, a new password field, a confirmation field, a
 * submit button and a scroll view. A check result reaches postCheckResult from any thread and is
 * replayed on the UI thread by showCheckResult, which on success reveals both password fields and
 * sets emailMode from the response text. postResetResult likewise hops to the UI thread, shows the
 * message and finishes the screen only when success is true.
 */
package com.altatro.dict.activity.login;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import app.ui2.BaseActivity;

import app.util2.ToastUtil;

public class ResetPasswordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code constants with distinct values; onRestartClick passes REQUEST_RESET.
     */
    public static final int REQUEST_RESET = 1;
    public static final int REQUEST_VERIFY = 2;
    private EditText codeInput;
    private EditText confirmInput;
    private EditText passwordInput;
    private Button submitButton;
    private ScrollView scrollView;
    /**
     * Changed only by a successful check; Boolean.parseBoolean leaves it false for any text other
     * than a case-insensitive "true", including null.
     */
    private boolean emailMode = false;

    static {
        NativeUtil.classes3Ini0(1195);
    }

    /** Simulates a tap on the code field, then starts watching its text. */
    public static void focusCodeInput(ResetPasswordActivity activity) {
        // Down and up events at local point (0,0), both timed at the current uptime, make the
        // field react as if tapped.
        activity.codeInput.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0.0f, 0.0f, 0));
        activity.codeInput.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0.0f, 0.0f, 0));
        // Each call adds another watcher, so calling this twice makes every edit reach two
        // watchers.
        activity.codeInput.addTextChangedListener(new ResetPasswordActivity$CodeWatcher(activity));
    }

    public static void postResetResult(ResetPasswordActivity activity, boolean success, String message) {
        // runOnUiThread runs the lambda at once on the UI thread or posts it otherwise, so
        // background threads may call this; note the argument order changes.
        activity.runOnUiThread(() -> showResetResult(activity, message, success));
    }

    public static void showResetResult(ResetPasswordActivity activity, String message, boolean success) {
        ToastUtil.showText(activity, message, 1);
        if (success) {
            activity.finish();
        }
    }

    /**
     * Passes this activity and REQUEST_RESET to ʿﹳ, then finishes the activity; the view argument
     * is not read.
     */
    public static void onRestartClick(ResetPasswordActivity activity, View view) {
        ʿﹳ(activity, REQUEST_RESET);
        activity.finish();
    }

    /**
     * Dismisses the base progress dialog first, so it closes on both success and failure.
     */
    public static void showCheckResult(ResetPasswordActivity activity, boolean success, String response) {
        activity.dismissBaseProgressDialog();
        if (success) {
            // Example: "true" or "TRUE" sets emailMode; "false", "yes" or null clear it.
            activity.emailMode = Boolean.parseBoolean(response);
            activity.passwordInput.setVisibility(View.VISIBLE);
            activity.confirmInput.setVisibility(View.VISIBLE);
            if (activity.emailMode) {
                activity.codeInput.setHint(R.string.LD);
                EuUtil.showKeyboard(activity, activity.codeInput);
                return;
            }
            // Non-email mode removes the code field from layout (GONE) and starts typing in the
            // password field.
            activity.codeInput.setVisibility(View.GONE);
            EuUtil.showKeyboard(activity, activity.passwordInput);
            return;
        }
        // A failed check leaves fields and emailMode unchanged and only shows a message.
        ToastUtil.showResText(activity, R.string.hE, 0);
    }

    public static void postCheckResult(ResetPasswordActivity activity, boolean success, String response) {
        activity.runOnUiThread(() -> showCheckResult(activity, success, response));
    }

    public native static void ʿﹳ(Context context, int requestCode);

    @Override protected native void onCreate(Bundle savedInstanceState);

    @Override protected native void onDestroy();

    @Override public native boolean onOptionsItemSelected(MenuItem item);

    @Override public native void onBackPressed();

    private native void ʿᵔ();

    private native int ʿᵢ();

    private native void ʿⁱ(boolean enabled);

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB) public native void onClick(View v);

    /**
     * Non-static inner task holding the enclosing activity; String parameters in, String result
     * out, Object progress values. The private constructor limits creation to
     * ResetPasswordActivity code.
     */
    class ResetTask extends AsyncTask<String, Object, String> {
        private ProgressDialog progressDialog;

        static {
            NativeUtil.classes3Ini0(242);
        }

        private ResetTask() {}

        @Override protected native void onPreExecute();

        @Override protected native String doInBackground(String... params);

        @Override protected native void onPostExecute(String response);
    }

}
