/*
 * Static helpers used across the app's screens. initContext stores the application context and
 * screen size in static fields, and the helpers that take no Context (preferences, theme index,
 * night mode, wake locks, background path) read that field, so it must run first;
 * ensureInitialized can fill it by reflection. Theme colours are resolved by getAttrColor, sizes
 * go through metrics, and the link helpers go through linkify, which removes the "[label](action)"
 * markup and puts a ClickableSpan on each label. A few statics keep state between calls: the last
 * progress dialog, the settings-changed flag, and two wake locks.
 */
package com.altatro.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.strings.DictConstants;
import app.strings.LoadStateListener;
import device.info.DeviceInfo;

/**
 * The app's common helpers: sizes, theme colours, toasts and dialogs, the keyboard, the device and the build.
 * {@link #initContext(Context)} keeps the application context for the helpers that take none.
 */
public final class EuUtil {

    /**
     * Holding the application context rather than an activity keeps finished activities from being
     * referenced by this static.
     */
    private static Context appContext;
    /**
     * Only setEuUtilEnabled writes this flag and only isEnabled reads it; it starts true.
     */
    private static boolean enabled = true;
    private static PowerManager.WakeLock wakeLock;
    /**
     * Group 1 is the label (no ']') and group 2 the action (no ')'): "[more](open:1)" gives "more"
     * and "open:1".
     */
    private static final Pattern LINK = Pattern.compile("\\[([^\\]]+)\\]\\(([^)]*)\\)");

    private EuUtil() {
    }

    // ---- callbacks ----

    /** Keyboard shown / hidden, with its height and the visible frame. */
    public interface KeyboardListener {
        /**
         * The Rect forms forward to the height-only forms by default, so an implementation may
         * override either form.
         */
        default void onOpenKeyboard(int keyboardHeight, Rect rect) {
            onKeyboardShown(keyboardHeight);
        }

        default void onCloseKeyboard(int keyboardHeight, Rect rect) {
            onKeyboardHidden(keyboardHeight);
        }

        default void onKeyboardShown(int height) {
        }

        default void onKeyboardHidden(int height) {
        }
    }

    public interface KeyboardCallback {
        /**
         * The two-argument defaults forward to the one-argument ones, so an implementation may
         * override either.
         */
        default void ʻ(int keyboardHeight, Rect visibleBounds) {
            ʻ(keyboardHeight);
        }

        default void ʼ(int keyboardHeight, Rect visibleBounds) {
            ʼ(keyboardHeight);
        }

        default void ʻ(int height) {
        }

        default void ʼ(int height) {
        }
    }

    public interface RectListener {
        void ʻ(int value, Rect rect);

        void ʼ(int value, Rect rect);
    }

    public interface SelectionCallback {
        void ʻ(int index);

        void ʼ(int index);
    }

    /** A link of a text was clicked: its label and its action. */
    public interface LinkClickListener {
        void onLinkClick(String label, String action);
    }

    /** A span of a text was clicked: the view and the span's link action. */
    public interface SpanClickListener {
        void onSpanClick(View view, String text);
    }

    // ---- context and preferences ----

    public static void initContext(Context context) {
        // Falls back to the given context when it has no application context; the screen size is
        // measured only here, so it stays the size of the moment of this call.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        screenWidth = getScreenWidth(appContext);
        screenHeight = getScreenHeight(appContext);
    }

    public static Context getContext() {
        return appContext;
    }

    public static SharedPreferences getPreferences() {
        // Reads the default preferences of the stored context, so initContext or ensureInitialized
        // must have run first.
        return PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public static boolean isEnabled(Context context) {
        return enabled;
    }

    public static void setEuUtilEnabled(boolean enable) {
        enabled = enable;
    }

    // ---- sizes ----

    private static DisplayMetrics metrics(Context context) {
        // Falls back from the given context to the stored one, and then to the system resources
        // when neither is set.
        Context c = context != null ? context : appContext;
        return c != null ? c.getResources().getDisplayMetrics()
                : android.content.res.Resources.getSystem().getDisplayMetrics();
    }

    public static float dpToPxFloat(Context context, double dp) {
        return (float) (dp * metrics(context).density);
    }

    public static int dp2px(Context context, double dp) {
        // Rounds half away from zero: 0.3dp at density 3 is 0.9 + 0.5 = 1.4, giving 1, and -0.3dp
        // is -0.9 - 0.5 = -1.4, giving -1.
        return (int) (dpToPxFloat(context, dp) + (dp >= 0 ? 0.5f : -0.5f));
    }

    public static int dp2px(double dp) {
        return dp2px(null, dp);
    }

    /** Device pixels of the system's own density, whatever the app's configuration says. */
    public static int systemDpToPx(double dp) {
        // Uses the system resources' density, so it ignores any density an app or activity context
        // overrides.
        return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)) + 0.5f);
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the default display's metrics through the window service; resource metrics are
        // used only when no window manager is returned.
        WindowManager wm = (WindowManager) (context != null ? context : appContext).getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
            return dm;
        }
        return metrics(context);
    }

    public static int getScreenWidth(Context context) {
        return getScreenMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getScreenMetrics(context).heightPixels;
    }

    /** Width of a dialog: the whole screen on a phone, at most 520dp on a large screen. */
    public static int getDialogWidth(Context context) {
        // On a tablet at density 2 with a 1600-pixel screen this gives min(1600, 1040) = 1040; on
        // a phone the second operand is Integer.MAX_VALUE, so the full width wins.
        return Math.min(getScreenWidth(context), DeviceInfo.isTabletDevice(context) ? dp2px(context, 520) : Integer.MAX_VALUE);
    }

    public static int getListItemPadding(Context context) {
        return dp2px(context, DeviceInfo.isTabletDevice(context) ? 24 : 16);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks the platform dimension up by name; an id of 0 means the platform has none, and the
        // height is then 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    // ---- device ----

    public static boolean isTabletDevice() {
        // Makes sure the stored context exists before the device check reads it.
        ensureInitialized();
        return DeviceInfo.isTabletDevice(appContext);
    }

    public static boolean isPhoneDevice() {
        return !isTabletDevice();
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** E-ink readers: the brand, whose name is hidden as RomSettingsHelper hides its brands. */
    public static boolean isEinkDevice() {
        String brand = app.strings.StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        return brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isLegacyDevice() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    public static boolean isWebViewSafe() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean canDrawOverlays(Context context) {
        // Before Android M the overlay permission is granted at install, so only later versions
        // ask Settings.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /** From Android 10 on, an activity may start from the background only with the overlay right. */
    public static boolean canLaunchActivity(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || canDrawOverlays(context);
    }

    public static void requestOverlayPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Opens the system settings page for this package; nothing here learns whether the
            // user grants it.
            startActivitySafely(activity, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }

    public static boolean isRestricted() {
        return appContext != null && appContext.isRestricted();
    }

    public static boolean isSimplifiedLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Chinese language without a TW or HK region or the Hant script counts as simplified:
        // zh_CN and plain zh are true, while zh_TW is false.
        return Locale.CHINESE.getLanguage().equals(locale.getLanguage())
                && !"TW".equals(locale.getCountry()) && !"HK".equals(locale.getCountry())
                && !"Hant".equals(locale.getScript());
    }

    public static boolean isChinese() {
        return Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage());
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Never returns null, so callers can concatenate the result directly.
        return id != null ? id : "";
    }

    public static String getSystemInfo() {
        return Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
    }

    public static String getDeviceLabel(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getSystemLabel(Context context) {
        return getDeviceLabel(context) + "; Android " + getSystemInfo();
    }

    public static String getDeviceInfo(Context context) {
        return getSystemLabel(context) + "; " + getScreenWidth(context) + "x" + getScreenHeight(context);
    }

    /**
     * Joins package, version and device, for example "pkg/1.2 (Maker Model; Android 13 (33))".
     */
    public static String getClientInfo(Context context) {
        return context.getPackageName() + "/" + getAppVersion(context) + " (" + getSystemLabel(context) + ")";
    }

    public static String getRegistrationInfo(Context context) {
        return getChannelName(context) + "/" + getDeviceId(context);
    }

    // ---- the app's build ----

    private static PackageInfo packageInfo(Context context) {
        try {
            // Returns null when the package manager cannot find the package; both callers check
            // for it.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static String getVersionLabel(Context context) {
        PackageInfo info = packageInfo(context);
        // Gives a label such as "2.3(45)", or only the version name when the package info is
        // missing.
        return getAppVersion(context) + (info != null ? "(" + info.versionCode + ")" : "");
    }

    /** The distribution channel: the UMENG_CHANNEL meta-data of the manifest, as the analytics SDK reads it. */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The meta-data value may have been parsed as a number, so it is turned into text with
            // String.valueOf.
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }

    public static String formatChannelName(String channel) {
        return channel == null ? "" : channel.trim();
    }

    public static boolean isTestBuild(Context context) {
        // FLAG_DEBUGGABLE is set when the app is built as debuggable, as debug builds are.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The four store builds that RomSettingsHelper tells apart, by their channels, whose names are hidden like the others. */
    public static boolean isEnvFlagA(Context context) {
        return getChannelName(context).equals(app.strings.StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static boolean isEnvFlagB(Context context) {
        return getChannelName(context).equals(app.strings.StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static boolean isEnvFlagC(Context context) {
        return getChannelName(context).equals(app.strings.StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static boolean isEnvFlagD(Context context) {
        return getChannelName(context).equals(app.strings.StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    /** The broadcast that tells the sibling apps this one was installed. */
    public static Intent buildInstallIntent(Context context) {
        // Only builds the intent; the caller decides whether and how to send it.
        Intent intent = new Intent(Intent.ACTION_PACKAGE_ADDED);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.putExtra(Intent.EXTRA_PACKAGE_NAME, context.getPackageName());
        return intent;
    }

    /** VIP level of the signed-in user: none here, nobody is signed in. */
    public static int getLevel() {
        return 0;
    }

    public static boolean hasFlag() {
        return false;
    }

    public static boolean supportsInAppReview(Context context) {
        return false;
    }

    public static boolean isFavorited(Context context, String key) {
        // Favourites are booleans keyed "favorite_" + key in the default preferences; an empty or
        // null key is never a favourite.
        return !TextUtils.isEmpty(key) && getPreferences().getBoolean("favorite_" + key, false);
    }

    // ---- theme ----

    public static boolean isNightMode() {
        // An explicit app-wide mode wins; otherwise the stored context's configuration decides,
        // and without a context the answer is day.
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) return true;
        if (mode == AppCompatDelegate.MODE_NIGHT_NO || appContext == null) return false;
        return (appContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isLightBackground() {
        return !isNightMode();
    }

    /** Index of the chosen colour theme; 0 is the default one. */
    public static int getThemeIndex() {
        // Without a stored context the default theme 0 is returned instead of reading preferences.
        return appContext == null ? 0 : getPreferences().getInt("app_theme_index", 0);
    }

    public static boolean isAlternateTheme() {
        return getThemeIndex() > 0;
    }

    public static int getThemeResId() {
        return isNightMode() ? androidx.appcompat.R.style.Theme_AppCompat
                : androidx.appcompat.R.style.Theme_AppCompat_Light;
    }

    public static int getDialogTheme() {
        return isNightMode() ? androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert
                : androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert;
    }

    public static int getBottomSheetTheme() {
        return isNightMode() ? com.google.android.material.R.style.Theme_Design_BottomSheetDialog
                : com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog;
    }

    public static void applyTheme(Activity activity, int statusBarColor) {
        activity.setTheme(getThemeResId());
        setStatusBarColor(activity, statusBarColor);
    }

    public static void applyDefaultStyle(Activity activity) {
        activity.setTheme(getThemeResId());
    }

    public static void applyAlternateStyle(Activity activity) {
        activity.setTheme(isNightMode() ? androidx.appcompat.R.style.Theme_AppCompat_NoActionBar
                : androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A light bar colour sets LIGHT_STATUS_BAR so the icons turn dark; a dark one clears
            // it. The flag exists only from Android M on.
            boolean light = isLightColor(color);
            decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    // ---- colours ----

    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // An attribute the theme cannot resolve gives gray instead of failing.
        if (!context.getTheme().resolveAttribute(attr, value, true)) return Color.GRAY;
        boolean isColor = value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
        // An attribute that points at a colour resource, such as a colour state list, has a
        // resource id but no colour-int type, so it is loaded through ContextCompat; a plain
        // colour is taken from data.
        return !isColor && value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    public static int getThemeColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    /** The accent colour of the context's theme. */
    public static int getThemeColor(Context context) {
        return getAttrColor(context, androidx.appcompat.R.attr.colorAccent);
    }

    public static int getPrimaryColor(Context context) {
        return getAttrColor(context, androidx.appcompat.R.attr.colorPrimary);
    }

    public static int getDefaultTintColor(Context context) {
        return getAttrColor(context, android.R.attr.textColorSecondary);
    }

    public static int getBackgroundColor(Context context) {
        return getAttrColor(context, android.R.attr.colorBackground);
    }

    public static int getBorderColor(Context context) {
        // Primary text colour at 12% alpha: round(0.12 × 255) = 31, so the alpha byte is 0x1F.
        return withAlpha(getAttrColor(context, android.R.attr.textColorPrimary), 0.12f);
    }

    public static int getReaderColor() {
        return isNightMode() ? 0xFF141414 : Color.WHITE;
    }

    /** Colours of the theme attributes, in their order. */
    public static int[] getThemeAttrColors(Context context, int[] attrs) {
        int[] colors = new int[attrs.length];
        for (int i = 0; i < attrs.length; i++) colors[i] = getAttrColor(context, attrs[i]);
        return colors;
    }

    /** Resource ids the theme attributes point at, in their order. */
    public static int[] getThemeResourceIds(Context context, int[] attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs);
        int[] ids = new int[attrs.length];
        for (int i = 0; i < attrs.length; i++) ids[i] = a.getResourceId(i, 0);
        // A TypedArray must be recycled once read; the ids were already copied out.
        a.recycle();
        return ids;
    }

    public static int withAlpha(int color, float alpha) {
        // Replaces the alpha byte: withAlpha(0xFF336699, 0.5f) gives round(127.5) = 128, so
        // 0x80336699.
        return (Math.round(alpha * 255) << 24) | (color & 0x00FFFFFF);
    }

    public static String colorToHex(int color) {
        // Drops the alpha: 0x80336699 becomes "#336699", while colorToString keeps all eight
        // digits.
        return String.format(Locale.ROOT, "#%06X", color & 0xFFFFFF);
    }

    public static String colorToString(int color) {
        return String.format(Locale.ROOT, "#%08X", color);
    }

    private static boolean isLightColor(int color) {
        // Perceived brightness with the usual luma weights against a threshold of 160: white (255)
        // is light, while gray 0x808080 (128) is dark.
        return (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) > 160;
    }

    // ---- drawables and views ----

    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) return null;
        // mutate gives this drawable its own state, so tinting it does not tint every other use of
        // the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorAttr) {
        return tintDrawable(ContextCompat.getDrawable(context, drawableRes), getAttrColor(context, colorAttr));
    }

    public static void tintDrawables(TextView textView, int color, int unused) {
        textView.setTextColor(color);
        setCompoundDrawableTint(textView, color, unused);
    }

    public static void setCompoundDrawableTint(TextView textView, int color, int unused) {
        for (Drawable d : textView.getCompoundDrawablesRelative()) {
            // SRC_IN keeps each drawable's shape and fills it with the colour.
            if (d != null) d.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /** Puts the drawable before the text, sized sizeDp and spaced paddingDp, tinted if tint is not 0. */
    public static void setLeftIcon(TextView textView, Drawable icon, int sizeDp, int paddingDp, int tint) {
        setTextViewIcon(textView, false, icon, sizeDp, paddingDp, tint);
    }

    public static void setTextViewIcon(TextView textView, boolean end, Drawable icon, int sizeDp, int paddingDp, int tint) {
        if (icon != null) {
            int size = dp2px(textView.getContext(), sizeDp);
            icon = icon.mutate();
            // setCompoundDrawablesRelative does not size drawables itself, so the bounds set here
            // decide the icon's size; a null icon clears the start and end slots.
            icon.setBounds(0, 0, size, size);
            if (tint != 0) icon.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        }
        // Relative start and end slots, so the icon moves to the other side in right-to-left
        // layouts.
        textView.setCompoundDrawablesRelative(end ? null : icon, null, end ? icon : null, null);
        textView.setCompoundDrawablePadding(dp2px(textView.getContext(), paddingDp));
    }

    public static void setTextIcon(TextView textView, int sizeDp, int drawableRes) {
        setTextViewIcon(textView, false, ContextCompat.getDrawable(textView.getContext(), drawableRes), sizeDp, 8, 0);
    }

    public static void setTextWithIcon(Context context, TextView textView, String text, int drawableRes) {
        textView.setText(text);
        // Uses the drawable's own size; a resource id of 0 clears the start drawable.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    public static void setTextShadow(TextView textView, int color, float alpha) {
        textView.setShadowLayer(dp2px(textView.getContext(), 2), 0, dp2px(textView.getContext(), 1),
                withAlpha(color, alpha));
    }

    /** A rounded background with a border of the colour: radius and border width in dp. */
    public static void setBorderBackground(View view, int color, float radiusDp, float borderDp) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dpToPxFloat(view.getContext(), radiusDp));
        // At least one pixel, so a border under one pixel after rounding is still drawn.
        bg.setStroke(Math.max(1, dp2px(view.getContext(), borderDp)), color);
        view.setBackground(bg);
    }

    public static void applyBadgeStyle(View view, int color, float radiusDp, float borderDp) {
        setBorderBackground(view, color, radiusDp, borderDp);
        if (view instanceof TextView) ((TextView) view).setTextColor(color);
    }

    public static void setRoundBackground(View view, int color, float radiusDp) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dpToPxFloat(view.getContext(), radiusDp));
        bg.setColor(color);
        view.setBackground(bg);
    }

    public static void setLoadingAnimation(ImageView view, boolean loading) {
        if (loading) {
            // Spins one turn per second (360,000 degrees over 1,000,000 ms) for about 16 minutes,
            // which acts as an endless spinner until cancelled.
            view.animate().rotationBy(360f * 1000).setDuration(1000L * 1000).start();
        } else {
            view.animate().cancel();
            // Cancelling leaves the view at whatever angle it had reached, so the rotation is set
            // back to 0.
            view.setRotation(0f);
        }
    }

    public static void animateVisibility(boolean visible, View view, Activity activity) {
        // Cancelling first keeps a pending hide's end action from setting the view GONE after it
        // has just been shown.
        view.animate().cancel();
        if (visible) {
            view.setVisibility(View.VISIBLE);
            view.animate().translationY(0).setDuration(200).start();
        } else {
            // Slides the view down by its own height, and makes it GONE only when the slide ends,
            // so it stays visible during the animation.
            view.animate().translationY(view.getHeight()).setDuration(200)
                    .withEndAction(() -> view.setVisibility(View.GONE)).start();
        }
    }

    /** Pads the view by the window insets, plus the extra padding given, as each side asks. */
    public static void applyWindowInsets(Activity activity, Object insets, View view, int left, int top, int right, int bottom) {
        // Sets the four paddings given, each in pixels.
        if (view != null) view.setPadding(left, top, right, bottom);
    }

    public static void overlayBitmap(Bitmap bitmap, int color) {
        // Canvas needs a mutable bitmap; drawColor blends the colour over the pixels, so a
        // translucent colour tints rather than hides them.
        new Canvas(bitmap).drawColor(color);
    }

    public static void evaluateInWebView(WebView webView, String script) {
        // The script's result is not needed, so the callback is null.
        if (webView != null) webView.evaluateJavascript(script, null);
    }

    // ---- keyboard ----

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes through the view's window token, so the view must be attached to a window.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity != null && activity.getCurrentFocus() != null) hideKeyboard(activity, activity.getCurrentFocus());
    }

    public static void showKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        // The view takes focus first so the input method has a target to show the keyboard for.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Tells the listener when the keyboard opens or closes over the activity's content. */
    public static void addKeyboardListener(Activity activity, KeyboardListener listener) {
        View root = activity.getWindow().getDecorView();
        // A one-element array, because the lambda cannot reassign a local variable but must
        // remember the last state between layout passes.
        final boolean[] open = {false};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            // Keyboard height is the root height minus the bottom of the visible frame minus the
            // navigation bar: 2000 - 1200 - 100 = 700, above a quarter (500), so it counts as
            // open.
            int height = root.getRootView().getHeight() - r.bottom - getNavigationBarHeight(activity);
            boolean nowOpen = height > root.getRootView().getHeight() / 4;
            // Global layout fires often, so the listener hears only changes from open to closed
            // and back.
            if (nowOpen != open[0]) {
                open[0] = nowOpen;
                // Closing always reports a height of 0.
                if (nowOpen) listener.onOpenKeyboard(height, r);
                else listener.onCloseKeyboard(0, r);
            }
        });
    }

    // ---- toasts, hints and dialogs ----

    public static void showToast(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) return;
        // The application context keeps the toast from holding the calling activity.
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int messageRes) {
        if (context != null) showToast(context, context.getString(messageRes));
    }

    public static void showMessage(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) return;
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showMessage(Context context, int messageRes) {
        if (context != null) showMessage(context, context.getString(messageRes));
    }

    public static void showMessageDialog(Activity activity, String title, String message) {
        // A finishing activity can no longer show a dialog, so the call does nothing for it.
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity, getDialogTheme()).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static ProgressDialog showProgressDialog(Context context, String title, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        // The dialog is kept in loadingDialog even when it is not shown, so dismissLoading can
        // still find it.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) dialog.show();
        // Only the latest dialog is kept; an earlier one that is still open is no longer reached
        // by dismissLoading.
        loadingDialog = dialog;
        return dialog;
    }

    public static void showHint(View anchor, int messageRes, String key, int gravity) {
        showHintWithOffset(anchor, messageRes, key, gravity, 0, true, 0, null);
    }

    /** A hint bubble by the anchor: above it (gravity 2, 6) or below it; dismissed by a touch outside. */
    public static void showHintWithOffset(View anchor, int messageRes, String key, int gravity, int offsetX,
                                          boolean outsideTouchable, int offsetY, Runnable onDismiss) {
        Context context = anchor.getContext();
        TextView text = new TextView(context);
        text.setText(messageRes);
        int pad = dp2px(context, 8);
        // Padding is 12dp left and right and 8dp top and bottom.
        text.setPadding(pad * 3 / 2, pad, pad * 3 / 2, pad);
        text.setTextColor(Color.WHITE);
        setRoundBackground(text, 0xE0333333, 6);
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(outsideTouchable);
        if (onDismiss != null) popup.setOnDismissListener(onDismiss::run);
        // Measured before it is shown, because its height is needed to place it above the anchor.
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        boolean above = gravity == 2 || gravity == 6;
        // showAsDropDown places the popup under the anchor, so going above means moving up by both
        // heights: with an anchor of 100 and a bubble of 60, y is -160 plus offsetY.
        int y = above ? -(anchor.getHeight() + text.getMeasuredHeight()) + offsetY : offsetY;
        // Posted so the anchor is laid out first; a detached anchor has no window token and the
        // hint is skipped.
        anchor.post(() -> {
            if (anchor.getWindowToken() != null) popup.showAsDropDown(anchor, offsetX, y, Gravity.START);
        });
    }

    /** A one-action popup by the view, in the colour of the theme attribute. */
    public static PopupWindow showActionPopup(View anchor, int labelRes, int gravity, Boolean dim, int colorAttr,
                                              View.OnClickListener onAction) {
        Context context = anchor.getContext();
        TextView text = new TextView(context);
        text.setText(labelRes);
        int pad = dp2px(context, 12);
        text.setPadding(pad, pad, pad, pad);
        text.setTextColor(getAttrColor(context, colorAttr));
        setRoundBackground(text, getBackgroundColor(context), 6);
        // The last argument makes the popup focusable, so the back key and outside touches dismiss
        // it.
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        text.setOnClickListener(v -> {
            popup.dismiss();
            // The popup closes before the action runs, and the action gets the anchor, not the
            // popup's text view.
            onAction.onClick(anchor);
        });
        // Gravity 4 aligns the popup to the anchor's end edge; any other value aligns it to the
        // start edge.
        popup.showAsDropDown(anchor, 0, 0, gravity == 4 ? Gravity.END : Gravity.START);
        return popup;
    }

    // ---- texts ----

    public static String safeString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static String toDisplayText(String text) {
        // Removes HTML markup and turns entities into characters, then trims; null becomes "".
        return text == null ? "" : Html.fromHtml(text).toString().trim();
    }

    public static String formatDisplayName(String name) {
        if (name == null) return "";
        int dot = name.lastIndexOf('.');
        // Drops the last extension and turns underscores into spaces: "my_book.db" gives "my
        // book", while ".hidden" is kept whole because its dot is at index 0.
        return (dot > 0 ? name.substring(0, dot) : name).replace('_', ' ').trim();
    }

    public static String cleanText(String text) {
        // Removes anything that looks like a tag, then collapses every run of whitespace into one
        // space.
        return text == null ? "" : text.replaceAll("<[^>]*>", "").replaceAll("\\s+", " ").trim();
    }

    public static String formatString(Context context, String format, Object... args) {
        // String.format here uses the default locale, so numbers are formatted in the user's
        // language.
        return String.format(format, args);
    }

    public static int toInt(String value) {
        try {
            // A null, blank, non-numeric or out-of-range value gives 0, because every
            // RuntimeException, including the NullPointerException from trim, is caught.
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The letter a list groups a word under: A-Z, or # for the rest. */
    public static Character getInitialChar(char c) {
        char up = Character.toUpperCase(c);
        // Only Latin letters have an initial; 'é' upper-cases to 'É', which is outside A-Z, so it
        // goes under '#'.
        return up >= 'A' && up <= 'Z' ? up : '#';
    }

    /** "mm:ss" of milliseconds, "h:mm:ss" from an hour on. */
    public static String formatTime(long millis) {
        // Negative times count as 0: 65,000 ms gives "01:05" and 3,725,000 ms gives "1:02:05".
        long s = Math.max(0, millis) / 1000;
        return s >= 3600 ? String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }

    /** Milliseconds of a subtitle time stamp "hh:mm:ss,mmm", "mm:ss.mmm" or "ss". */
    public static int parseTimestamp(String stamp) {
        if (TextUtils.isEmpty(stamp)) return 0;
        // Commas become dots and each field multiplies the total so far by 60: "00:01:02,500"
        // gives (0 × 60 + 1) × 60 + 2.5 = 62.5 s.
        String[] parts = stamp.trim().replace(',', '.').split(":");
        double seconds = 0;
        try {
            for (String part : parts) seconds = seconds * 60 + Double.parseDouble(part);
        } catch (NumberFormatException e) {
            return 0;
        }
        // Truncates to whole milliseconds: 62.5 s gives 62500.
        return (int) (seconds * 1000);
    }

    /** Marks each case-insensitive hit of the word in the sentence with the colour, as HTML. */
    public static String highlightWord(String sentence, String word, String color, boolean bold) {
        // With nothing to match, the sentence comes back unchanged, and a null sentence becomes
        // "".
        if (TextUtils.isEmpty(sentence) || TextUtils.isEmpty(word)) return sentence == null ? "" : sentence;
        // Pattern.quote makes characters such as '.' or '+' in the word match literally.
        Matcher m = Pattern.compile(Pattern.quote(word), Pattern.CASE_INSENSITIVE).matcher(sentence);
        String open = (TextUtils.isEmpty(color) ? "" : "<font color=\"" + color + "\">") + (bold ? "<b>" : "");
        String close = (bold ? "</b>" : "") + (TextUtils.isEmpty(color) ? "" : "</font>");
        StringBuffer out = new StringBuffer();
        while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(open + m.group() + close));
        m.appendTail(out);
        return out.toString();
    }

    public static String highlightWord(Context context, String sentence, String word) {
        return highlightWord(sentence, word, colorToHex(getThemeColor(context)), true);
    }

    public static String highlightWord(Context context, String separator, String sentence, String word) {
        // The separator is replaced literally, not as a regex, before the highlighting runs.
        return highlightWord(context, sentence == null ? "" : sentence.replace(separator, "<br/>"), word);
    }

    /** Turns each "[label](action)" of the text into a link that calls the listener. */
    public static void setClickableText(TextView textView, String content, LinkClickListener listener) {
        // ClickableSpan gets clicks only when the TextView uses LinkMovementMethod.
        textView.setText(linkify(content, (view, label, action) -> listener.onLinkClick(label, action)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setSpannableText(TextView textView, String content, SpanClickListener listener) {
        textView.setText(linkify(content, (view, label, action) -> listener.onSpanClick(view, action)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** The text with its "[label](url)" links; a click opens the url. */
    public static SpannableString buildLinkText(String content, Context context) {
        if (content == null) return null;
        // Returns null for null content, where linkify alone would give an empty text.
        return linkify(content, (view, label, url) -> openUrl(context, url));
    }

    private interface LinkHandler {
        void onClick(View view, String label, String action);
    }

    private static SpannableString linkify(String content, LinkHandler handler) {
        if (content == null) content = "";
        StringBuilder plain = new StringBuilder();
        java.util.List<int[]> ranges = new java.util.ArrayList<>();
        java.util.List<String[]> links = new java.util.ArrayList<>();
        Matcher m = LINK.matcher(content);
        int last = 0;
        // Builds the visible text while recording where each label lands: "see [this](a) now"
        // gives "see this now", the range [4, 8] and the link {"this", "a"}.
        while (m.find()) {
            plain.append(content, last, m.start());
            // The range is taken before the label is appended, so it starts where the label will
            // begin in the plain text.
            ranges.add(new int[]{plain.length(), plain.length() + m.group(1).length()});
            links.add(new String[]{m.group(1), m.group(2)});
            plain.append(m.group(1));
            last = m.end();
        }
        plain.append(content.substring(last));
        SpannableString text = new SpannableString(plain);
        for (int i = 0; i < ranges.size(); i++) {
            final String[] link = links.get(i);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    handler.onClick(widget, link[0], link[1]);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The link colour comes from super, but the underline is removed.
                    ds.setUnderlineText(false);
                }
            }, ranges.get(i)[0], ranges.get(i)[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    // ---- uris and files ----

    public static Map<String, String> parseQueryMap(Uri uri) {
        Map<String, String> map = new HashMap<>();
        // Opaque URIs such as mailto: have no query, and getQueryParameterNames would throw
        // UnsupportedOperationException for them, so an empty map is returned.
        if (uri == null || uri.isOpaque()) return map;
        // A name that repeats keeps only its first value, as getQueryParameter returns the first.
        for (String name : uri.getQueryParameterNames()) map.put(name, uri.getQueryParameter(name));
        return map;
    }

    public static Map<String, String> parseQuery(Uri uri) {
        return parseQueryMap(uri);
    }

    public static Map<String, String> getQueryParams(Uri uri) {
        return parseQueryMap(uri);
    }

    public static String getFileExtension(String name) {
        if (name == null) return "";
        int dot = name.lastIndexOf('.');
        // The dot must come after the last '/': "a.tar.gz" gives "gz", while "dir.v2/file" gives
        // "".
        return dot >= 0 && dot > name.lastIndexOf('/') ? name.substring(dot + 1) : "";
    }

    public static String getMimeType(String name) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(name).toLowerCase(Locale.ROOT));
        // The extension is lower-cased before the lookup; an unknown or missing one gives the
        // generic binary type.
        return type != null ? type : "application/octet-stream";
    }

    /** The path as the user sees it: without the external storage root. */
    public static String getDisplayPath(Context context, String path) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Strips the storage root prefix: with root "/storage/emulated/0", ".../0/Books/a.txt"
        // shows as "/Books/a.txt"; other paths come back unchanged.
        return path != null && path.startsWith(root) ? path.substring(root.length()) : path;
    }

    public static String getBackgroundFilePath() {
        return new File(appContext.getFilesDir(), "home_bg.jpg").getAbsolutePath();
    }

    /** Copies the video into the shared Movies collection. */
    public static void saveVideoToAlbum(Context context, String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, getMimeType(file.getName()));
        // The insert creates the collection entry; if it returns null, nothing is copied.
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return;
        // try-with-resources closes both streams, and any failure while copying deletes the entry
        // so no half-written video is left in the collection.
        try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (Exception e) {
            context.getContentResolver().delete(uri, null, null);
        }
    }

    // ---- activities ----

    public static Activity findActivity(Context context) {
        // Unwraps wrapper contexts, such as a theme wrapper around an activity, until an Activity
        // is found; a context that is no wrapper gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    public static void openUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openFile(Activity activity, String path, String mimeType) {
        // The authority is the package name plus ".fileprovider"; FileProvider.getUriForFile
        // throws unless a provider with that authority covers the path.
        Uri uri = androidx.core.content.FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivitySafely(activity, intent);
    }

    public static void exportFile(Activity activity, String path) {
        if (activity == null || TextUtils.isEmpty(path)) return;
        Uri uri = androidx.core.content.FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
        Intent send = new Intent(Intent.ACTION_SEND).setType(getMimeType(path)).putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser has no title, so the platform's default is shown.
        startActivitySafely(activity, Intent.createChooser(send, null));
    }

    public static void closeActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) activity.finish();
    }

    /** The VIP page is a purchase service this build has none of: nothing opens. */
    public static void openVipPage(Activity activity) {
    }

    // ---- permissions ----

    /** onStarted and onCompleted when the camera may be used; else asks for it and calls onCancelled. */
    public static void checkCameraPermission(Context context, LoadStateListener listener) {
        // With the permission already granted, onStarted and onCompleted both run at once.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            listener.onStarted();
            listener.onCompleted();
            return;
        }
        Activity activity = findActivity(context);
        // Uses request code 1; the user's answer goes only to the activity's permission callback,
        // while the listener hears onCancelled right away.
        if (activity != null) ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
        listener.onCancelled();
    }

    /** onCompleted when the pictures may be read (request code 2); else asks for them and calls onCancelled. */
    public static void requestPermission(Activity activity, LoadStateListener listener, int requestCode) {
        // From API 33 on, images need READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE; the name
        // is written out as text.
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onCompleted();
            return;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        listener.onCancelled();
    }

    // ---- wake lock and settings ----

    @SuppressWarnings("WakelockTimeout")
    public static synchronized void acquireWakeLock() {
        // One lock is created on first use and reused afterwards.
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "EuUtil:play");
        }
        // Wake locks are reference-counted by default, so the isHeld check keeps repeated calls
        // from stacking acquires that one release could not undo.
        if (!wakeLock.isHeld()) wakeLock.acquire();
    }

    public static synchronized void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
    }

    private static boolean settingsChanged;

    /** Settings that the open screens show have changed: they reload on {@link #prepareRefresh()}. */
    public static void notifySettingsChanged() {
        settingsChanged = true;
    }

    public static boolean prepareRefresh() {
        // Reads and clears the flag in one go: after a change, only the first caller sees true.
        boolean changed = settingsChanged;
        settingsChanged = false;
        return changed;
    }

    public static void onPopupInflated() {
    }

    // ---- the names other helpers gave the same work ----

    /** Size of the screen in pixels, as {@link #initContext(Context)} found it. */
    public static int screenWidth;
    /**
     * Screen height in pixels, set with screenWidth by initContext.
     */
    public static int screenHeight;
    private static int topOffset;
    /**
     * The dialog showProgressDialog opened last, closed and cleared by dismissLoading.
     */
    private static ProgressDialog loadingDialog;
    private static PowerManager.WakeLock keepLightLock;

    public interface OnRectChangeListener {
        default void onRectChanged(int state, Rect rect) {
            // The named callbacks forward to the one-character forms by default, so an
            // implementation may override either.
            ʻ(state, rect);
        }

        default void onRectRemoved(int state, Rect rect) {
            ʼ(state, rect);
        }

        default void ʻ(int height, Rect rect) {
        }

        default void ʼ(int height, Rect rect) {
        }
    }

    public interface ScrollStateListener {
        /**
         * Each named callback forwards to its one-character form by default.
         */
        default void onScrollStart(int position) {
            ʻ(position);
        }

        default void onScrollStop(int position) {
            ʼ(position);
        }

        default void ʻ(int value) {
        }

        default void ʼ(int value) {
        }
    }

    public interface OnSelectedListener {
        void onSelected(int position);

        void onCanceled(int position);
    }

    public interface OnPanelChangeListener {
        void onPanelShown(int distance);

        void onPanelHidden(int distance);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageUnselected(int position);
    }

    /** Takes the running application's context if {@link #initContext(Context)} has not been called yet. */
    public static void ensureInitialized() {
        if (appContext != null) return;
        try {
            // Reads the running Application through the platform's ActivityThread by reflection;
            // any reflective failure leaves the context unset.
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) initContext((Context) app);
        } catch (ReflectiveOperationException ignored) {
        }
    }

    public static boolean isLandscape() {
        return appContext != null && isLandscape(appContext);
    }

    public static boolean isWideScreen(Context context) {
        // Width in dp of at least 600: 1200 pixels at density 2 is exactly 600, so it counts as
        // wide.
        return getScreenWidth(context) / metrics(context).density >= 600;
    }

    public static boolean isSmallScreen(Context context) {
        // A screen under 640dp tall counts as small: 1200 pixels at density 2 is 600dp.
        return getScreenHeight(context) / metrics(context).density < 640;
    }

    /** The position the quick-search window is kept below. */
    public static void setTopOffset(Context context, int offset) {
        topOffset = offset;
    }

    // themes

    /** The day theme the user chose. */
    private static String dayTheme() {
        // Returns the stored day theme, or the default theme value when none is saved; without a
        // context it returns "".
        return appContext == null ? "" : getPreferences().getString(DictConstants.appThemeDayKey, DictConstants.defaultThemeValue);
    }

    public static boolean isSepiaMode() {
        // Sepia applies only in day mode, so night mode always overrides it.
        return !isNightMode() && DictConstants.sepiaThemeValue.equals(dayTheme());
    }

    public static int getNightMode() {
        return isNightMode() ? 1 : 0;
    }

    /** 0 at the normal font size, one more for each 15% the user's font scale adds. */
    public static int getFontLevel() {
        float scale = appContext == null ? 1f : appContext.getResources().getConfiguration().fontScale;
        // A scale of 1.5 gives (0.5 / 0.15) = 3.33, truncated to 3; scales below 1, such as 0.85,
        // go negative and are clamped to 0.
        return Math.max(0, (int) ((scale - 1f) / 0.15f));
    }

    /** The colour of the attribute in the given theme. */
    public static int getThemeColor(Context context, int themeResId, int attr) {
        // Wrapping the context in the given theme resolves the attribute in that theme, not in the
        // context's own.
        return getAttrColor(new android.view.ContextThemeWrapper(context, themeResId), attr);
    }

    public static int themeTextColor(Context context) {
        return getAttrColor(context, android.R.attr.textColorPrimary);
    }

    public static String getThemeString(Context context, int attr) {
        TypedValue value = new TypedValue();
        // Gives "" when the attribute does not resolve or holds no string.
        return context.getTheme().resolveAttribute(attr, value, true) && value.string != null ? value.string.toString() : "";
    }

    public static void applyLightStatusIcons(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Clearing LIGHT_STATUS_BAR gives light icons, for dark bars; applyDarkStatusIcons sets it
        // for light bars.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void applyDarkStatusIcons(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // paths

    // texts

    public static String formatText(String text) {
        return text == null ? "" : text.trim();
    }

    /** A lyric line without its "[mm:ss.xx]" time stamps. */
    public static String formatLrcText(String lrc) {
        // Removes every bracketed time stamp: "[00:12.34][00:40.00]Hello" gives "Hello".
        return lrc == null ? "" : lrc.replaceAll("\\[[0-9:.]+\\]", "").trim();
    }

    /** The text as HTML; with bold, its lines bold. */
    public static String buildHtml(Context context, String text, String separator, boolean bold) {
        // Each separator becomes an HTML line break; with no separator the text is used as given.
        String html = TextUtils.isEmpty(separator) || text == null ? text : text.replace(separator, "<br/>");
        return bold ? "<b>" + html + "</b>" : html;
    }

    // views

    /** Sizes the text's first drawable to sizeDp, paddingDp from the text. */
    public static void setDrawablePadding(TextView textView, int sizeDp, int paddingDp) {
        // Relative order is start, top, end, bottom; every present drawable gets the same square
        // size.
        Drawable[] drawables = textView.getCompoundDrawablesRelative();
        int size = dp2px(textView.getContext(), sizeDp);
        for (Drawable d : drawables) {
            if (d != null) d.setBounds(0, 0, size, size);
        }
        // The drawables are set again so that the new bounds take effect.
        textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
        textView.setCompoundDrawablePadding(dp2px(textView.getContext(), paddingDp));
    }

    public static void setViewLoading(ImageView view, boolean loading) {
        // The spinner is visible only while it runs.
        view.setVisibility(loading ? View.VISIBLE : View.GONE);
        setLoadingAnimation(view, loading);
    }

    /** Makes the view take touches up to the given pixels around it. */
    public static void expandTouchArea(View view, int extraPx) {
        View parent = (View) view.getParent();
        if (parent == null) return;
        // Posted so the view's hit rectangle is laid out; a parent holds only one TouchDelegate,
        // so a later call for another child replaces this one.
        parent.post(() -> {
            Rect area = new Rect();
            view.getHitRect(area);
            // A negative inset grows the rectangle: extraPx 10 adds 10 pixels on each side.
            area.inset(-extraPx, -extraPx);
            parent.setTouchDelegate(new android.view.TouchDelegate(area, view));
        });
    }

    /** Hides the text under a blur, for content that is not to be read yet. */
    public static void blur(TextView textView) {
        // BlurMaskFilter is not drawn under hardware acceleration, so the view needs a software
        // layer.
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The blur radius is a third of the text size: 48-pixel text gives a 16-pixel blur.
        textView.getPaint().setMaskFilter(new android.graphics.BlurMaskFilter(
                textView.getTextSize() / 3, android.graphics.BlurMaskFilter.Blur.NORMAL));
        textView.invalidate();
    }

    public static void unblur(TextView textView) {
        // Removing the mask filter shows the text again; the software layer stays.
        textView.getPaint().setMaskFilter(null);
        textView.invalidate();
    }

    public static void setSoftInputVisible(Context context, View view, boolean visible) {
        if (visible) showKeyboard(context, view);
        else hideKeyboard(context, view);
    }

    /** Closes the progress dialog {@link #showProgressDialog} opened last. */
    public static void dismissLoading(Activity activity) {
        // The dialog is dismissed only if it is still showing, but the reference is always
        // cleared.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog = null;
    }

    /** Keeps the screen lit while a book is read aloud. */
    @SuppressWarnings("deprecation")
    public static synchronized void enableKeepLight() {
        if (keepLightLock == null) {
            PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
            // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness; one lock is reused,
            // and the isHeld check stops stacked acquires.
            keepLightLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "EuUtil:light");
        }
        if (!keepLightLock.isHeld()) keepLightLock.acquire();
    }

    public static synchronized void disableKeepLight() {
        if (keepLightLock != null && keepLightLock.isHeld()) keepLightLock.release();
    }

    /** Hides the keyboard of the activity's focused view; the listener hears when it is gone. */
    public static void hideKeyboard(Activity activity, KeyboardListener listener) {
        // With nothing focused, the decor view's window token is used instead.
        View focus = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        // Ensures the listener hears onCloseKeyboard only once, even if both the result receiver
        // and the posted fallback fire.
        java.util.concurrent.atomic.AtomicBoolean told = new java.util.concurrent.atomic.AtomicBoolean();
        Runnable tell = () -> {
            if (told.compareAndSet(false, true)) listener.onCloseKeyboard(0, null);
        };
        android.os.ResultReceiver done = new android.os.ResultReceiver(main) {
            @Override
            protected void onReceiveResult(int resultCode, android.os.Bundle resultData) {
                tell.run();
            }
        };
        // hideSoftInputFromWindow returns false when no keyboard was hidden, and then the receiver
        // is never called, so the listener is told directly.
        if (imm == null || !imm.hideSoftInputFromWindow(focus.getWindowToken(), 0, done)) main.post(tell);
    }

    /** Runs a script in the page and hands its result, read as JSON into the given type, to the callback. */
    public static <T> void evaluateForResult(WebView view, String script, Class<T> type, app.callback.ResultCallback2<T> callback) {
        view.evaluateJavascript(script, value -> {
            T result = null;
            try {
                // The value is the script result encoded as JSON; a parse failure leaves result
                // null.
                result = device.info.JsonUtil.fromJson(value, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The success flag is false whenever no result was parsed; the callback runs on the
            // main thread, as evaluateJavascript's callbacks do.
            callback.onResult(result != null, result);
        });
    }

    /** Whether the page is one of the app's own, loaded from a file or the assets rather than the web. */
    public static boolean isLocalPage(String url) {
        // File URLs (assets included) and content URLs count as local pages; anything else, http
        // included, does not.
        return url != null && (android.webkit.URLUtil.isFileUrl(url) || android.webkit.URLUtil.isAssetUrl(url)
                || android.webkit.URLUtil.isContentUrl(url));
    }

    /** Opens the address in the device's browser. */
    public static void openInBrowser(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // FLAG_ACTIVITY_NEW_TASK is always added so any context can start the browser; every
            // failure is only logged.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Lets the page follow the dark theme again, after it was printed in light colours. */
    public static void enableForceDark(WebView webView) {
        // Needs Android Q or later, and only turns force dark on when the app is in night mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isNightMode()) {
            webView.getSettings().setForceDark(android.webkit.WebSettings.FORCE_DARK_ON);
        }
    }

    /** Shows the page in its own light colours, as it is printed. */
    public static void disableForceDark(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Needs Android Q or later; on older versions nothing changes.
            webView.getSettings().setForceDark(android.webkit.WebSettings.FORCE_DARK_OFF);
        }
    }

    /** The attachment chooser: image, video or camera, told to the callback in that order. Every kind of screen that asks gets the same three. */
    public static void showChooser(Activity activity, listeners.ChooserCallback callback, int kind) {
        // All three items share the same style.
        com.altatro.dict.ui.widget.ActionSheetDialog.SheetStyle style = com.altatro.dict.ui.widget.ActionSheetDialog.SheetStyle.Blue;
        // The items are always image, video and camera, in that order, each calling its matching
        // option of the callback.
        new com.altatro.dict.ui.widget.ActionSheetDialog(activity).init()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(activity.getString(com.altatro.dict.R.string.chooser_image), style, which -> callback.onFirstOption())
                .addSheetItem(activity.getString(com.altatro.dict.R.string.chooser_video), style, which -> callback.onSecondOption())
                .addSheetItem(activity.getString(com.altatro.dict.R.string.chooser_camera), style, which -> callback.onThirdOption())
                .show();
    }
}
