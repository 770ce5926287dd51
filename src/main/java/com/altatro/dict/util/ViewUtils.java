package com.altatro.dict.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

import com.altatro.utils.EuUtil;
import device.info.DeviceInfo;

/**
 * The older screens' view helpers; most are EuUtil's under their old names.
 */
public class ViewUtils {
    public static void hideKeyboard(Context context, View view) {
        EuUtil.hideKeyboard(context, view);
    }

    public static void hideSoftInput(Context context, View view) {
        EuUtil.hideKeyboard(context, view);
    }

    public static void showKeyboard(Context context, View view) {
        EuUtil.showKeyboard(context, view);
    }

    public static int dpToPx(Context context, double dp) {
        return EuUtil.dp2px(context, dp);
    }

    public static int dipToPx(Context context, double dp) {
        return EuUtil.dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return EuUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return EuUtil.getScreenHeight(context);
    }

    public static String getVersionName(Context context) {
        return EuUtil.getAppVersion(context);
    }

    public static void showMessage(Context context, String message) {
        EuUtil.showMessage(context, message);
    }

    /** The theme of the ActionBarSherlock screens, its only callers: it keeps their action bar. */
    public static int getThemeResId(Context context) {
        return com.altatro.dict.R.style.SherlockTheme;
    }

    public static boolean isNightMode(Context context) {
        return EuUtil.isNightMode();
    }

    public static boolean isDarkTheme(Context context) {
        return EuUtil.isNightMode();
    }

    public static void enableNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    public static void disableNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Applies a change of theme to the open screen.
     */
    public static void refreshTheme(Activity activity) {
        activity.recreate();
    }

    /**
     * Phones show the older screens upright; tablets turn them with the device.
     */
    public static void setupActivity(Activity activity) {
        if (!DeviceInfo.isTabletDevice(activity)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public static void setupWebView(Activity activity, WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        applyWebViewTheme(activity, webView);
    }

    /**
     * Gives the web view the theme's background behind its page; returns that colour.
     */
    public static int applyWebViewTheme(Context activity, WebView webView) {
        TypedValue background = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        webView.setBackgroundColor(background.data);
        return background.data;
    }

    public static boolean canDebugWebView() {
        return true;
    }

    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** Whether this is the build for the Play store, by its channel, whose name is hidden like the others. */
    public static boolean isPlayStoreBuild(Context context) {
        return EuUtil.getChannelName(context).equals(app.strings.StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    /** Opens the page the app's package is downloaded from, at its hidden address. */
    public static void openApkDownload(Context context) {
        try {
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(
                    app.strings.StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))));
        } catch (android.content.ActivityNotFoundException ignored) {
        }
    }

    public static void showMessageDialog(Context context, String message, DialogCallback callback) {
        new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onConfirm(which))
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }

    /** A speech engine can be chosen by name from API 14 on. */
    public static boolean supportsEngineSelection() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    // The review screens run inside the dictionary app here, never as an app of their own.
    public static boolean isStandaloneApp() {
        return false;
    }

    // A control that can be used now shows in full; one that can't yet is dimmed.
    public static void setActive(View view) {
        view.setAlpha(1f);
    }

    public static void setInactive(View view) {
        view.setAlpha(0.5f);
    }

    // The daily app is offered only where the settings screen's list of apps names it (a third entry).
    public static boolean isDailyAppUnavailable(Context context) {
        return context.getResources().getStringArray(com.altatro.dict.R.array.app_setting_apps).length < 3;
    }
}
