/*
 * Gates the app behind a privacy-consent screen and opens policy pages. A caller invokes
 * checkPrivacy with a listener, and the listener and the caller's context are held in static
 * fields. The screen is launched only when the stored agreement flag is false. Agree persists the
 * flag and reports true with this activity, and Back reports false. Disagree shows a dialog that
 * can open the policy, close both this screen and the caller, or cancel. The static openWebPage
 * routine fills URL placeholders and tries an external viewer before falling back to the in-app
 * PrivacyWebActivity.
 */
package com.altatro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import app.util2.AppUtils;

import config.Constants;

import app.core.DictApplication;
import app.core.EnvironmentUtil;

import net.callback.ResultListener;


public class PrivacyActivity extends Activity implements OnClickListener {
    /**
     * Pending listener set by checkPrivacy; every path that reports to it clears it right
     * afterwards.
     */
    private static ResultListener<PrivacyActivity> callback;
    /**
     * Static cache of the consent flag; nothing in this class sets it back to false once it is
     * true.
     */
    private static volatile boolean agreed;
    /**
     * Caller passed to checkPrivacy; the Exit button casts it to Activity and finishes it.
     */
    private static Context callerContext;
    AlertDialog confirmDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        if (EuUtil.isAlternateTheme()) {
            EuUtil.applyAlternateStyle(this);
        } else {
            EuUtil.applyDefaultStyle(this);
        }
        setContentView(R.layout.activity_privacy);
        TextView footer = (TextView) findViewById(R.id.privacy_text);
        // The link text is applied only when buildLinkText returns non-null, otherwise the
        // layout's own text stays. LinkMovementMethod makes the spans clickable, and the
        // transparent highlight hides the tap color.
        SpannableString string = EuUtil.buildLinkText(getString(R.string.privacy_content), this);
        if (string != null) {
            footer.setMovementMethod(LinkMovementMethod.getInstance());
            footer.setText(string);
            footer.setHighlightColor(Color.TRANSPARENT);
        }
        findViewById(R.id.btn_disagree).setOnClickListener(this);
        findViewById(R.id.btn_agree).setOnClickListener(this);
        // Focus starts on the Agree button.
        findViewById(R.id.btn_agree).requestFocus();
        setTranslucentStatus(true);
    }


    // Toggles FLAG_TRANSLUCENT_STATUS on the window
    public void setTranslucentStatus(boolean isBackground) {
        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        if (isBackground) {
            // OR sets the bit; the else branch ANDs with -67108865, which is the bitwise
            // complement of 67108864, so only that same bit is cleared.
            winParams.flags = winParams.flags | 67108864;
        } else {
            winParams.flags = winParams.flags & -67108865;
        }
        window.setAttributes(winParams);
    }

    private void showConfirmDialog() {
        // Dismissing any earlier dialog keeps repeated Disagree taps from stacking dialogs.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.privacy_confirm_message);
        builder.setPositiveButton(R.string.privacy_view_policy, (dialog, which) -> {
            dialog.dismiss();
            // Passes true, so openWebPage skips the external viewer and opens PrivacyWebActivity
            // directly.
            openPrivacyPage(getPrivacyUrl(), PrivacyActivity.this, true);
        });
        builder.setNeutralButton(R.string.privacy_exit, (dialog, which) -> {
            dialog.dismiss();
            // Closes this screen and then the caller handed to checkPrivacy, without calling the
            // listener.
            finish();
            ((Activity) callerContext).finish();
        });
        builder.setNegativeButton(R.string.privacy_cancel, (dialog, which) -> dialog.dismiss());
        confirmDialog = builder.create();
        confirmDialog.show();
    }


    private String getPrivacyUrl() {
        // The default package gets the base URL; any other package gets a suffix appended.
        if (EnvironmentUtil.isDefaultPackage(this)) {
            return Constants.PRIVACY_URL;
        }
        return Constants.PRIVACY_URL + ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{});
    }


    public static boolean isAgreed(Context context) {
        // Preferences are read only while the cache is false; after a true read, storage is not
        // touched again.
        if (!agreed) {
            agreed = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), false);
        }
        return agreed;
    }


    public static void openPrivacyPage(String url, Context context, boolean finishCallerActivity) {
        openWebPage(url, context.getString(R.string.privacy_policy_title), context, finishCallerActivity);
    }


    public static void openWebPage(String url, String title, Context context, boolean finishCallerActivity) {
        if (context == null) {
            return;
        }
        String urlWithPlaceholders = url;
        if (!isAgreed(context)) {
            // Fill the URL placeholders with the app name and client info
            String name = EuUtil.getChannelName(context);
            String deviceId = EuUtil.getDeviceId(context);
            String appName = DictApplication.appContext.getString(R.string.app_name);
            // Format arguments in order: app name, version, a fixed string, channel name and
            // device id.
            String format = String.format(context.getString(R.string.client_info_format), context.getString(R.string.app_name), EuUtil.getAppVersion(context), ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), name, deviceId);
            urlWithPlaceholders = url.replace(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), appName).replace(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), format);
        } else {
            // After consent, placeholder substitution is left to AppUtils.replacePlaceholders
            // instead.
            urlWithPlaceholders = AppUtils.replacePlaceholders(url);
        }
        if (!finishCallerActivity) {
            // Try an external viewer first, fall back to the in-app page
            try {
                // Any exception from startActivity, such as no matching viewer, is swallowed and
                // control falls through to the in-app page.
                context.startActivity(new Intent(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), Uri.parse(urlWithPlaceholders)));
                return;
            } catch (Exception e) {
            }
        }
        // Title and processed URL travel as extras that PrivacyWebActivity reads in onCreate.
        Intent i = new Intent(context, PrivacyWebActivity.class);
        i.putExtra(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), title);
        i.putExtra(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), urlWithPlaceholders);
        context.startActivity(i);
    }


    public static void checkPrivacy(Context context, ResultListener<PrivacyActivity> listener) {
        // Stored before the check so the activity launched below can report to this listener.
        callback = listener;
        callerContext = context;
        if (isAgreed(context)) {
            // Already agreed: the callback is cleared and the listener is answered at once with a
            // null activity.
            callback = null;
            listener.onResult(true, null);
            return;
        }
        context.startActivity(new Intent(context, PrivacyActivity.class));
    }


    @Override
    public void onBackPressed() {
        // Back acts only while a request is pending, reporting false, clearing the listener and
        // closing. Otherwise the press is ignored.
        if (callback != null) {
            callback.onResult(false, null);
            callback = null;
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_disagree) {
            showConfirmDialog();
        } else if (v.getId() == R.id.btn_agree) {
            // Disabling the button blocks a second tap from reporting twice.
            v.setClickable(false);
            // Consent is saved only when a request is pending. This code does not finish the
            // activity after agreeing; the instance is handed to the listener instead.
            if (callback != null) {
                agreed = true;
                DictApplication.prefs.edit().putBoolean(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}), true).apply();
                callback.onResult(true, PrivacyActivity.this);
                callback = null;
            }
        }
    }
}
