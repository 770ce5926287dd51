/*
 * Static helpers for an Android app that fall into a few groups: text and markup rewriting,
 * network and Wi‑Fi checks, bitmap scaling, rotation and JPEG compression, and launching pickers,
 * the camera and other activities. All members are static, and three pieces of state are shared
 * across calls. One Wi‑Fi lock is created lazily by acquireWifiLock and freed by releaseWifiLock.
 * A commonmark parser and renderer are built on the first markdown call to processMarkup. A
 * main-looper Handler lets postResult, postFailure and postSuccess deliver callbacks on the UI
 * thread. For images, loadCompressedBitmap produces the bytes that rewriteRotatedImage writes back
 * over the source file.
 */
package app.util2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.altatro.R;
import com.altatro.dict.AppSettings;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.ui.widget.VerticalImageSpan;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yalantis.ucrop.UCrop;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.commonmark.parser.Parser;

import org.commonmark.renderer.html.HtmlRenderer;

import org.commonmark.node.Node;


import android.util.Pair;

import androidx.core.content.ContextCompat;

import action.ActionCallback;
import app.permission.Permissions;

import app.core.DictApplication;
import app.core.EnvironmentUtil;

import app.strings.DictConstants;
import app.strings.ResultCallback;
import app.strings.WordLookup;

import app.tts.TtsSpeaker;

import app.util6.DateUtil;
import app.util6.FileUtils;
import app.util6.LanguageUtils;
import app.util6.PermissionRequest;

import static codec.StringDecoder.decode;

public class AppUtils {
    /**
     * Code values 0 to 3; getLabelForCode gives 1 and 2 their own labels and maps every other
     * value, 0 included, to the default label.
     */
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static TextView sharedTextView;
    public static String pendingText;
    /**
     * The one lock shared by the whole process, null until acquireWifiLock first runs. It is
     * switched to non-reference-counted, so a single release frees it however many times it was
     * acquired.
     */
    private static WifiManager.WifiLock wifiLock;
    /**
     * Compiled once when the class loads. styleMarkup reads group 1 of this pattern and deletes
     * two characters from each end of a match, so the markers it matches must be two characters
     * wide. containsSpecialChar and processMarkup use it as well.
     */
    private static final Pattern boldMarkerPattern = Pattern.compile(decode(new byte[]{}, new byte[]{}));
    /**
     * styleMarkup styles group 1 of each match and removes one character from each end, so this
     * pattern's markers must be one character wide.
     */
    private static final Pattern italicMarkerPattern = Pattern.compile(decode(new byte[]{}, new byte[]{}));
    /**
     * Needs at least two groups. styleMarkup styles group 2 and deletes the text from the start of
     * group 1 to the start of group 2.
     */
    private static final Pattern highlightPattern = Pattern.compile(decode(new byte[]{}, new byte[]{}));
    /**
     * processMarkup stores each match of this pattern and puts it back later. It also reuses the
     * pattern's source text as a regex to clean each stored match before restoring it.
     */
    private static final Pattern placeholderPattern = Pattern.compile(decode(new byte[]{}, new byte[]{}));
    /**
     * textSegmenter and segmentFormatter stay null until processMarkup is first called with
     * renderMarkdown true, and both are then built in the same step.
     */
    private static Parser textSegmenter;
    /**
     * Bound to the main looper, so every post* helper runs its callback on the UI thread whatever
     * thread the caller is on.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static HtmlRenderer segmentFormatter;

    public static String capitalize(String text) {
        // A null or empty string is returned as it is. Otherwise only the first character is
        // upper-cased, using the default locale, so "word" becomes "Word".
        if (text == null || text.length() < 1) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    public static Spannable toSpannable(String text) {
        // A colour of -1 tells styleMarkup to add no colour span; highlighted text still gets bold
        // and the larger size.
        return styleMarkup(text, -1);
    }

    public static boolean isAnyNull(Object... objArr) {
        // A null varargs array counts as containing null. An empty array returns false.
        if (objArr == null) {
            return true;
        }
        for (Object obj : objArr) {
            if (obj == null) {
                return true;
            }
        }
        return false;
    }

    public static void acquireWifiLock(Context context, String tag) {
        // The tag is used only when the lock is first created. Later calls reuse the existing lock
        // and ignore the tag they are given.
        WifiManager wifiManager = (WifiManager) context.getSystemService(decode(new byte[]{}, new byte[]{}));
        WifiManager.WifiLock wifiLock2 = wifiLock;
        if (wifiLock2 == null) {
            WifiManager.WifiLock createWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, tag);
            wifiLock = createWifiLock;
        }
        wifiLock.setReferenceCounted(false);
        // The isHeld check makes repeated calls harmless: a lock that is already held is not
        // acquired again.
        if (!wifiLock.isHeld()) {
            wifiLock.acquire();
        }
    }

    public static boolean isNetworkConnected(Context context) {
        // Checks only the mobile network type, not the active network. A mobile link that is still
        // CONNECTING counts as connected.
        NetworkInfo.State state = ((ConnectivityManager) context.getApplicationContext().getSystemService(decode(new byte[]{}, new byte[]{}))).getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
        return state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING;
    }

    public static boolean isMatchPattern(String str) {
        // String.matches must match the whole string, not just a part of it.
        return str.matches(decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isActivityAlive(Activity activity) {
        // Returns false for a null activity and for one that is finishing or already destroyed.
        return (activity == null || activity.isFinishing() || activity.isDestroyed()) ? false : true;
    }

    public static boolean isBrowserAvailable(Context context) {
        Uri parse = Uri.parse(decode(new byte[]{}, new byte[]{}));
        // True when some installed activity can handle an intent built from a fixed action and
        // URI.
        return new Intent(decode(new byte[]{}, new byte[]{}), parse).resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean isEmptyArray(Object[] objArr) {
        // A null array, an empty array and a one-element array holding null all count as empty. An
        // array such as {null, null} does not.
        if (objArr == null) {
            return true;
        }
        if (objArr.length == 0) {
            return true;
        }
        return objArr.length == 1 && objArr[0] == null;
    }

    public static boolean isSingleLineType(String str) {
        if (str == null) {
            return false;
        }
        // Null gives false. Otherwise the native JniApi.getLineType classifies the string, and
        // only type 1 gives true.
        return JniApi.getLineType(str) == 1;
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(decode(new byte[]{}, new byte[]{}));
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Requires both isConnectedOrConnecting and the CONNECTED state, so a network that is
            // still connecting returns false here, unlike isNetworkReady.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting() || activeNetworkInfo.getState() != NetworkInfo.State.CONNECTED) {
                return false;
            }
            return true;
        } catch (Exception e) {
            // Any exception is shown to the user as a toast, and the method then reports the
            // network as available.
            ToastUtil.showText(context, e.toString(), 0);
            return true;
        }
    }

    public static boolean matchesIgnoreCase(String str) {
        // Flag 2 is Pattern.CASE_INSENSITIVE. The pattern is compiled again on every call and must
        // match the whole string.
        return Pattern.compile(decode(new byte[]{}, new byte[]{}), 2).matcher(str).matches();
    }

    public static boolean isMockLocationAllowed() {
        String androidId = getAndroidId();
        // A null or empty Android ID returns false before the prefix check runs.
        return !TextUtils.isEmpty(androidId) && androidId.startsWith(decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isIntentResolvable(Context context, Intent intent) {
        // True when at least one activity matches the intent.
        if (context.getPackageManager().queryIntentActivities(intent, 1).isEmpty()) {
            return false;
        }
        return true;
    }

    public static boolean isNetworkReady() {
        // Uses the application context that JniApi holds. Unlike isNetworkAvailable, a network
        // that is still connecting counts as ready.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) JniApi.getAppContext().getSystemService(decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    public static boolean isLongText(String str) {
        // A single-line-type string counts as long above 5 characters. Any string counts as long
        // above 40 characters or with more than two spaces: "a b c d" has three spaces and returns
        // true.
        if (isSingleLineType(str) && str.length() > 5) {
            return true;
        }
        if (str.length() > 40) {
            return true;
        }
        if (countChar(str, ' ') > 2) {
            return true;
        }
        return false;
    }

    public static boolean isPunctuation(char c) {
        // True when the character appears in a fixed set of terminators; splitSentences uses this
        // set to decide where a sentence ends.
        return decode(new byte[]{}, new byte[]{}).indexOf(c) >= 0;
    }

    public static boolean isServiceRunning(Context context, Class cls) {
        // Looks at no more than 100 running services. A service matches only when both its class
        // name and its package equal this app's.
        List<ActivityManager.RunningServiceInfo> runningServices = ((ActivityManager) context.getSystemService(decode(new byte[]{}, new byte[]{}))).getRunningServices(100);
        if (runningServices.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningServices.size(); i++) {
            ComponentName componentName = runningServices.get(i).service;
            if (componentName.getClassName().equals(cls.getName()) && context.getPackageName().equals(componentName.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWeChatInstalled(Context context) {
        // Builds an API object through WXAPIFactory, using a key that JniApi.getApiKey derives
        // from the app_code resource and a fixed string, and asks whether the app it targets is
        // installed.
        if (WXAPIFactory.createWXAPI(context, JniApi.getApiKey(context.getString(R.string.app_code), decode(new byte[]{}, new byte[]{}))).isWXAppInstalled()) {
            return true;
        }
        return false;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(decode(new byte[]{}, new byte[]{}));
        if (connectivityManager == null) {
            return false;
        }
        try {
            // A still-connecting Wi‑Fi link counts as connected. Any exception in this block,
            // including one thrown by the lookup, makes the method return true.
            NetworkInfo.State state = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                return true;
            }
            return false;
        } catch (Exception unused) {
            return true;
        }
    }

    public static String formatDateWithLocale(String language, Date date, String pattern) {
        SimpleDateFormat simpleDateFormat;
        String decode = decode(new byte[]{}, new byte[]{});
        // equals is called on the fixed string, so a null language does not throw and simply falls
        // through to English.
        if (decode.equals(language)) {
            // The first language code uses a locale built from explicit language and country
            // values. The next two codes use French and German, and any other input uses English.
            simpleDateFormat = new SimpleDateFormat(pattern, new Locale(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})));
        } else {
            String decode2 = decode(new byte[]{}, new byte[]{});
            if (decode2.equals(language)) {
                simpleDateFormat = new SimpleDateFormat(pattern, Locale.FRENCH);
            } else {
                String decode3 = decode(new byte[]{}, new byte[]{});
                if (decode3.equals(language)) {
                    simpleDateFormat = new SimpleDateFormat(pattern, Locale.GERMAN);
                } else {
                    simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
                }
            }
        }
        return simpleDateFormat.format(date);
    }

    public static String formatDate(String language, Date date) {
        // Uses the same locale rules as formatDateWithLocale with a fixed date pattern.
        return formatDateWithLocale(language, date, decode(new byte[]{}, new byte[]{}));
    }

    public static String digestHex(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance(decode(new byte[]{}, new byte[]{}));
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on that charset.
            instance.update(str.getBytes());
            byte[] digest = instance.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                String hexString = Integer.toHexString(digest[i] & 255);
                // A byte below 0x10, such as 0x0a, turns into the single character "a", so it gets
                // a fixed prefix before being appended.
                if (hexString.length() == 1) {
                    hexString = decode(new byte[]{}, new byte[]{}) + hexString;
                }
                stringBuffer.append(hexString);
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Returns an empty string when the digest algorithm is not available.
            return "";
        }
    }

    public static int minSize(List... listArr) {
        // A null argument gives 0, while an empty argument list gives Integer.MAX_VALUE. Lists of
        // sizes 3, 1 and 5 give 1.
        if (listArr == null) {
            return 0;
        }
        int min = Integer.MAX_VALUE;
        for (List list : listArr) {
            if (list.size() < min) {
                min = list.size();
            }
        }
        return min;
    }

    public static Pair<Integer, Integer> lastLineRange(String str) {
        // Adding 1 to lastIndexOf turns "no newline" into 0. For "ab\ncd" the result is (3, 5),
        // the start and end of "cd".
        int lastIndexOf = str.lastIndexOf("\n") + 1;
        if (lastIndexOf == 0) {
            return null;
        }
        return new Pair<>(Integer.valueOf(lastIndexOf), Integer.valueOf(str.length()));
    }

    // Maps each opening marker position to the position of the next closing marker.
    public static LinkedHashMap<Integer, Integer> findBracketPairs(String str) {
        int indexOf = str.indexOf(decode(new byte[]{}, new byte[]{}));
        LinkedHashMap<Integer, Integer> linkedHashMap = new LinkedHashMap<>();
        while (indexOf != -1) {
            // The closing search starts at the opening position itself, and the next opening
            // search starts just after the closing, so recorded pairs never overlap. An opening
            // marker with no closing marker after it ends the loop.
            int indexOf2 = str.indexOf(decode(new byte[]{}, new byte[]{}), indexOf);
            if (indexOf2 == -1) {
                break;
            }
            linkedHashMap.put(Integer.valueOf(indexOf), Integer.valueOf(indexOf2));
            indexOf = str.indexOf(decode(new byte[]{}, new byte[]{}), indexOf2 + 1);
        }
        return linkedHashMap;
    }

    public static Bitmap fadeBitmap(Bitmap bitmap) {
        // An alpha of 60 out of 255 lays black at about 24% opacity over the image.
        return fadeBitmapWithAlpha(bitmap, 60);
    }

    public static boolean isCommandOutputNonEmpty(String str) {
        BufferedReader bufferedReader = null;
        String str2 = null;
        try {
            Process exec = Runtime.getRuntime().exec(new String[]{});
            // Only the first line of the process output is read, with a 1024-character buffer.
            bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()), 1024);
            str2 = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        // An IOException leaves the line null, so the method returns false.
        return !TextUtils.isEmpty(str2);
    }

    public static String replacePlaceholders(String str) {
        // Null or empty input is returned as it is.
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // The device-name token is replaced only when it appears in the text, so getDeviceName
        // runs only when it is needed.
        if (str.contains(decode(new byte[]{}, new byte[]{}))) {
            String deviceName = getDeviceName();
            str = str.replace(decode(new byte[]{}, new byte[]{}), deviceName);
        }
        // Each value in this chain is computed on every call, even when its token is missing. The
        // replacements run in order, so a value inserted early that happens to contain a later
        // token is replaced again. Which value fills the first token depends on whether the app
        // runs as the primary variant. The session token and the network token are URL-encoded
        // before they are inserted.
        return (EnvironmentUtil.isPrimaryVariant(DictApplication.appContext) ? str.replace(decode(new byte[]{}, new byte[]{}), AppSettings.storedValueMatches ? decode(new byte[]{}, new byte[]{}) : decode(new byte[]{}, new byte[]{})) : str.replace(decode(new byte[]{}, new byte[]{}), NativeDialogHelper.ٴ() ? decode(new byte[]{}, new byte[]{}) : decode(new byte[]{}, new byte[]{}))).replace(decode(new byte[]{}, new byte[]{}), DateUtil.getTimeZoneOffsetHours()).replace(decode(new byte[]{}, new byte[]{}), DictConstants.dictWebBaseUrl).replace(decode(new byte[]{}, new byte[]{}), AppSettings.getStoredUserId()).replace(decode(new byte[]{}, new byte[]{}), urlEncode(AppSettings.getStoredSessionToken())).replace(decode(new byte[]{}, new byte[]{}), DictApplication.appContext.getString(R.string.app_param)).replace(decode(new byte[]{}, new byte[]{}), urlEncode(DictNetworkApi.nativeGetInstance().nativeGetToken())).replace(decode(new byte[]{}, new byte[]{}), urlEncode(DictNetworkApi.nativeGetInstance().nativeGetToken())).replace(decode(new byte[]{}, new byte[]{}), EuUtil.getAppVersion(DictApplication.appContext)).replace(decode(new byte[]{}, new byte[]{}), Build.MODEL).replace(decode(new byte[]{}, new byte[]{}), EuUtil.getChannelName(DictApplication.appContext)).replace(decode(new byte[]{}, new byte[]{}), DictApplication.appContext.getString(R.string.app_code)).replace(decode(new byte[]{}, new byte[]{}), LanguageUtils.getLanguageLabel()).replace(decode(new byte[]{}, new byte[]{}), LanguageUtils.getLanguageSummary());
    }

    public static void postResult(final BooleanCallback booleanCallback, final boolean success, final String message) {
        // Post always queues the callback, so it runs later even when the caller is already on the
        // main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                booleanCallback.onResult(success, message);
            }
        });
    }

    public static <T> void postFailure(final ResultCallback<T> resultCallback, final int code, final Exception exc) {
        Handler handler = mainHandler;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread with the code and exception exactly as given to
                // postFailure.
                resultCallback.onFailure(code, exc);
            }
        });
    }

    public static <T> void postSuccess(final ResultCallback<T> resultCallback, final T t) {
        Handler handler = mainHandler;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The result object is handed to the callback unchanged on the main thread.
                resultCallback.onResult(t);
            }
        });
    }

    public static boolean shouldLoadImages(Context context) {
        // The preference is on by default. The result is true only when that preference is on and
        // Wi‑Fi is not reported as connected, so the exception case in isWifiConnected makes it
        // false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(decode(new byte[]{}, new byte[]{}), true) && !isWifiConnected(context);
    }

    public static void releaseWifiLock() {
        WifiManager.WifiLock wifiLock2 = wifiLock;
        // Does nothing when the lock was never created or is not held.
        if (wifiLock2 != null && wifiLock2.isHeld()) {
            wifiLock.release();
        }
    }

    public static void applyWebSettingsDefault(WebView webView) {
        try {
            // Both EuUtil checks must pass before mixed content is always allowed. Any exception
            // is ignored and leaves the settings as they were.
            if (EuUtil.isWebViewSafe() && EuUtil.isLegacyDevice()) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
        } catch (Exception unused) {
        }
    }

    // Packs two ints into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static long packInts(int high, int low) {
        // Worked example: packInts(2, 5) is 0x0000000200000005, so highInt gives 2 and lowInt
        // gives 5. The pair survives the round trip only when low is zero or positive, because
        // casting a negative low to long sign-extends it across the upper 32 bits.
        return ((long) low) | (((long) high) << 32);
    }

    public static int highInt(long packed) {
        // The arithmetic shift keeps the sign of the high half.
        return (int) (packed >> 32);
    }

    public static int lowInt(long packed) {
        // The cast keeps only the low 32 bits.
        return (int) packed;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        // Translating the centre to the origin, rotating, and translating back rotates the image
        // about its centre. createBitmap sizes the result to fit the rotated bounds, and passing
        // true turns on filtering.
        int width = bitmap.getWidth() / 2;
        int height = bitmap.getHeight() / 2;
        matrix.postTranslate((float) (-width), (float) (-height));
        matrix.postRotate(degrees);
        matrix.postTranslate((float) width, (float) height);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static void rewriteRotatedImage(File file) {
        try {
            // The whole image is in memory before the file is deleted, so the source is fully read
            // before it is replaced. Any failure is swallowed silently.
            ByteArrayOutputStream loadCompressedBitmap = loadCompressedBitmap(file.getPath());
            file.delete();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(loadCompressedBitmap.toByteArray());
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception unused) {
        }
    }

    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String str) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_PICTURES + File.separator + decode(new byte[]{}, new byte[]{}));
        contentValues.put(decode(new byte[]{}, new byte[]{}), str);
        contentValues.put(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
        // The timestamps are in seconds. The third one is the current time plus 86,400,000 ms,
        // which is one day later.
        contentValues.put(decode(new byte[]{}, new byte[]{}), Long.valueOf(System.currentTimeMillis() / 1000));
        contentValues.put(decode(new byte[]{}, new byte[]{}), Long.valueOf(System.currentTimeMillis() / 1000));
        contentValues.put(decode(new byte[]{}, new byte[]{}), Long.valueOf((System.currentTimeMillis() + 86400000) / 1000));
        // Set to 1 while the bytes are written and set back to 0 by the update after compression
        // succeeds, together with a column that is cleared to null.
        contentValues.put(decode(new byte[]{}, new byte[]{}), Integer.valueOf(1));
        ContentResolver contentResolver = context.getContentResolver();
        Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try {
            try (OutputStream openOutputStream = contentResolver.openOutputStream(insert)) {
                // Writes a JPEG at quality 80. A compress call that returns false is turned into
                // an IOException, so the method returns false.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, openOutputStream)) {
                    throw new IOException(decode(new byte[]{}, new byte[]{}));
                }
            }
            contentValues.clear();
            contentValues.put(decode(new byte[]{}, new byte[]{}), Integer.valueOf(0));
            contentValues.putNull(decode(new byte[]{}, new byte[]{}));
            contentResolver.update(insert, contentValues, null, null);
            // The toast is shown only after the row has been updated.
            Toast.makeText(context, R.string.image_saved, Toast.LENGTH_SHORT).show();
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    public static Bitmap fitBitmapToScreen(Activity activity, Bitmap bitmap, int degrees) {
        int screenWidth = EuUtil.getScreenWidth(activity);
        int screenHeight = EuUtil.getScreenHeight(activity);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scale = 1.0f;
        if (width > screenWidth || height > screenHeight) {
            // The bitmap is only ever scaled down. For example, a 2160×3840 bitmap on a 1080×1920
            // screen gets scale min(0.5, 0.5) = 0.5. A bitmap that already fits keeps scale 1.
            scale = Math.min(((float) screenWidth) / ((float) width), ((float) screenHeight) / ((float) height));
        }
        matrix.setScale(scale, scale);
        // The offsets are half of the space left on each axis after scaling. In the example above
        // the offsets are 0.5 × (1080 − 1080) = 0 and 0.5 × (1920 − 1920) = 0.
        matrix.postTranslate((float) Math.round(0.5f * (((float) screenWidth) - (((float) width) * scale))), (float) Math.round(0.5f * (((float) screenHeight) - (((float) height) * scale))));
        matrix.postRotate((float) degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static void copyToClipboard(Context context, String str) {
        // Passing null as the toast text makes the default "copied" message appear.
        copyToClipboardWithLabel(context, str, null);
    }

    public static void copyToClipboardWithLabel(Context context, String text, String toastText) {
        // Empty or null text does nothing and shows no toast. The toast is shown before the clip
        // is set.
        if (!TextUtils.isEmpty(text)) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(decode(new byte[]{}, new byte[]{}));
            if (toastText == null) {
                EuUtil.showToast(context, context.getString(R.string.copied_to_clipboard));
            } else {
                EuUtil.showToast(context, toastText);
            }
            clipboardManager.setPrimaryClip(ClipData.newPlainText(decode(new byte[]{}, new byte[]{}), text));
        }
    }

    public static void openMarket(Activity activity) {
        try {
            // If no activity can handle the intent, the ActivityNotFoundException is ignored and
            // nothing happens.
            activity.startActivity(new Intent(decode(new byte[]{}, new byte[]{}), Uri.parse(decode(new byte[]{}, new byte[]{}))));
        } catch (ActivityNotFoundException unused) {
        }
    }

    public static void fetchDictionaryEntry(String str, String str2, BooleanCallback booleanCallback) {
        // Only when the second string is non-empty, the two strings are joined and passed to
        // TtsSpeaker with the callback; when it is empty, the callback is never called.
        if (!TextUtils.isEmpty(str2)) {
            TtsSpeaker.getInstance().speakTextWithCallback(str + str2, false, false, JniApi.getAppContext(), booleanCallback);
        }
    }

    public static List<String> splitSentences(String text) {
        ArrayList arrayList = new ArrayList();
        if (!TextUtils.isEmpty(text)) {
            int start = 0;
            // Each piece ends at a terminator and includes it. Pieces are trimmed, and blank ones
            // are dropped. For "ab" + T + " c", where T is a terminator, the result is ["abT",
            // "c"].
            for (int index = 0; index < text.length(); index++) {
                if (isPunctuation(text.charAt(index))) {
                    int end = index + 1;
                    String trim = text.substring(start, end).trim();
                    if (!TextUtils.isEmpty(trim)) {
                        arrayList.add(trim);
                    }
                    start = end;
                }
            }
            // Text after the last terminator is kept as its own piece.
            if (start < text.length()) {
                String trim2 = text.substring(start).trim();
                if (!TextUtils.isEmpty(trim2)) {
                    arrayList.add(trim2);
                }
            }
        }
        return arrayList;
    }

    public static void cropImage(Activity activity, Uri uri, File file, int maxWidth, int maxHeight) {
        try {
            // UCrop writes its output to the given file as a JPEG at quality 80, limited to the
            // given maximum size. The result comes back through the activity's onActivityResult.
            Uri fromFile = Uri.fromFile(file);
            UCrop.Options options = new UCrop.Options();
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            options.setCompressionQuality(80);
            UCrop.of(uri, fromFile).withMaxResultSize(maxWidth, maxHeight).withOptions(options).start(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String removeWhitespace(String str) {
        // Null stays null. Otherwise every match of a fixed regex is removed.
        if (str == null) {
            return null;
        }
        return str.replaceAll(decode(new byte[]{}, new byte[]{}), "");
    }

    public static int incrementLaunchCount() {
        SharedPreferences sharedPreferences = DictApplication.prefs;
        // The stored count plus one. On the first call the value read is 0, so the method returns
        // 1.
        int launchCount = sharedPreferences.getInt(decode(new byte[]{}, new byte[]{}), 0) + 1;
        // The first-launch timestamp is written only while it is still 0, so later calls keep the
        // original time.
        if (sharedPreferences.getLong(decode(new byte[]{}, new byte[]{}), 0) == 0) {
            sharedPreferences.edit().putLong(decode(new byte[]{}, new byte[]{}), System.currentTimeMillis()).apply();
        }
        // apply saves asynchronously, and the two values are stored in separate edits.
        sharedPreferences.edit().putInt(decode(new byte[]{}, new byte[]{}), launchCount).apply();
        return launchCount;
    }

    public static String urlDecode(String str) {
        try {
            // Decodes with a fixed charset, then removes matches of a fixed regex. If decoding
            // throws, for example on a malformed % sequence, the input is returned unchanged.
            return URLDecoder.decode(str, decode(new byte[]{}, new byte[]{})).replaceAll(decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    public static String urlEncode(String str) {
        try {
            // The encoded text gets one more fixed substitution afterwards. An unsupported charset
            // returns the input unchanged.
            return URLEncoder.encode(str, decode(new byte[]{}, new byte[]{})).replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException unused) {
            return str;
        }
    }

    public static Bitmap fadeBitmapWithAlpha(Bitmap bitmap, int alpha) {
        if (bitmap == null) {
            return null;
        }
        // Works on a mutable ARGB_8888 copy, so the bitmap passed in is left unchanged and the
        // caller owns the new one.
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copy);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAlpha(alpha);
        // drawPaint covers the whole copy with black at the given alpha.
        canvas.drawPaint(paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        return copy;
    }

    public static Spannable styleMarkup(String text, int highlightColor) {
        // The three passes run in a fixed order: highlight, then bold, then italic. Each edit
        // changes the builder's length, so the matcher is recreated after every match instead of
        // continuing.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        Matcher matcher = highlightPattern.matcher(spannableStringBuilder);
        while (matcher.find()) {
            int start = matcher.start(2);
            int end = matcher.end(2);
            // Spans are set before the marker text is deleted. SpannableStringBuilder shifts
            // existing spans when text is removed, so they stay on the styled words.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (highlightColor != -1) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.1f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only the text in front of group 2 is deleted here. Any text after group 2 that
            // belongs to the match stays.
            spannableStringBuilder.delete(matcher.start(1), matcher.start(2));
            matcher = highlightPattern.matcher(spannableStringBuilder);
        }
        Matcher matcher2 = boldMarkerPattern.matcher(spannableStringBuilder);
        while (matcher2.find()) {
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), matcher2.start(1), matcher2.end(1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The closing marker is deleted before the opening one, so the start offset is still
            // valid. For example, with a match at 4–12 and group 1 at 6–10, deleting 10–12 and
            // then 4–6 leaves the bold text at 4–8.
            spannableStringBuilder.delete(matcher2.end() - 2, matcher2.end());
            spannableStringBuilder.delete(matcher2.start(), matcher2.start() + 2);
            matcher2 = boldMarkerPattern.matcher(spannableStringBuilder);
        }
        Matcher matcher3 = italicMarkerPattern.matcher(spannableStringBuilder);
        while (matcher3.find()) {
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), matcher3.start(1), matcher3.end(1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Same order as the bold pass, with one-character markers.
            spannableStringBuilder.delete(matcher3.end() - 1, matcher3.end());
            spannableStringBuilder.delete(matcher3.start(), matcher3.start() + 1);
            matcher3 = italicMarkerPattern.matcher(spannableStringBuilder);
        }
        return spannableStringBuilder;
    }

    public static void applyWebSettingsAlt(WebView webView) {
        try {
            if (EuUtil.isWebViewSafe() && EuUtil.isLegacyDevice()) {
                // Same checks as applyWebSettingsDefault, but it uses compatibility mode instead
                // of always allowing mixed content.
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        } catch (Exception unused) {
        }
    }

    public static Activity findActivity(View view) {
        Context context = view.getContext();
        // Unwraps nested ContextWrapper layers until it reaches an Activity. For a view built with
        // the application context, the unwrapping ends without an Activity and the method returns
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void appendUserAgent(WebView webView, String suffix) {
        if (!TextUtils.isEmpty(suffix)) {
            String userAgentString = webView.getSettings().getUserAgentString();
            // The contains check means repeated calls append the suffix only once.
            if (!userAgentString.contains(suffix)) {
                webView.getSettings().setUserAgentString(userAgentString + decode(new byte[]{}, new byte[]{}) + suffix);
            }
        }
    }

    public static String replaceTemplate(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // Works like replacePlaceholders with a shorter set of tokens. One token always gets a
        // fixed value, and the second argument is URL-encoded into two tokens.
        if (str.contains(decode(new byte[]{}, new byte[]{}))) {
            String deviceName = getDeviceName();
            str = str.replace(decode(new byte[]{}, new byte[]{}), deviceName);
        }
        return str.replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})).replace(decode(new byte[]{}, new byte[]{}), DateUtil.getTimeZoneOffsetHours()).replace(decode(new byte[]{}, new byte[]{}), DictConstants.dictWebBaseUrl).replace(decode(new byte[]{}, new byte[]{}), DictApplication.appContext.getString(R.string.app_param)).replace(decode(new byte[]{}, new byte[]{}), urlEncode(str2)).replace(decode(new byte[]{}, new byte[]{}), urlEncode(str2)).replace(decode(new byte[]{}, new byte[]{}), DictApplication.appContext.getString(R.string.app_code));
    }

    public static boolean isImageLoadAllowed(Context context) {
        // The preference is off by default, which allows images everywhere. When it is on, images
        // load only when isWifiConnected is true.
        if (!DictApplication.prefs.getBoolean(decode(new byte[]{}, new byte[]{}), false)) {
            return true;
        }
        return isWifiConnected(context);
    }

    public static String getFilePathFromUri(Uri uri) {
        String path;
        Cursor cursor = null;
        try {
            // A failed query leaves the cursor null, and the code falls back to the URI's own
            // path.
            cursor = JniApi.getAppContext().getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            // A cursor with no rows gives an empty string. A missing column makes
            // getColumnIndexOrThrow throw, and the code then returns the URI path. The cursor is
            // closed in the finally block on both paths.
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(decode(new byte[]{}, new byte[]{})));
            } else {
                path = "";
            }
            return path;
        } catch (Exception e2) {
            e2.printStackTrace();
            return uri.getPath();
        } finally {
            cursor.close();
        }
    }

    public static void setTextWithIcon(TextView textView, String text, boolean withIcon, boolean tintIcon) {
        if (textView != null && !TextUtils.isEmpty(text)) {
            Context context = textView.getContext();
            if (!withIcon) {
                textView.setText(text);
                return;
            }
            // The three leading spaces make room for the icon, whose span covers only the first
            // character.
            SpannableString spannableString = new SpannableString("   " + text);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_text_prefix);
            if (drawable != null) {
                // The icon is a 14 dp square. It gets the tint colour or, with tintIcon false, has
                // any earlier filter removed.
                drawable.setBounds(0, 0, EuUtil.dp2px(context, 14.0), EuUtil.dp2px(context, 14.0));
                if (tintIcon) {
                    drawable.setColorFilter(ContextCompat.getColor(context, R.color.icon_tint), PorterDuff.Mode.SRC_IN);
                } else {
                    drawable.clearColorFilter();
                }
            }
            spannableString.setSpan(new VerticalImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The click span covers the whole string, including the three added spaces.
            // LinkMovementMethod is needed so taps reach that span.
            spannableString.setSpan(new AudioClickSpan(textView, text, context), 0, text.length() + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static CharSequence fromHtmlCompat(String str) {
        // From API 24 the legacy mode flag is used; older versions call the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(str);
    }

    public static boolean isValidPhone(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // The regex is made by joining two fixed strings and must match the whole string. One of
        // two messages is printed to standard output.
        boolean matches = str.matches(decode(new byte[]{}, new byte[]{}) + decode(new byte[]{}, new byte[]{}));
        if (matches) {
            System.out.println(decode(new byte[]{}, new byte[]{}));
        } else {
            System.out.println(decode(new byte[]{}, new byte[]{}));
        }
        return matches;
    }

    public static String getFileProviderAuthority(Context context) {
        // Fills in this app's package name. takeCameraPhoto passes the result to FileProvider as
        // the authority.
        return String.format(decode(new byte[]{}, new byte[]{}), context.getPackageName());
    }

    public static void pickImage(Activity activity) {
        Intent intent = new Intent(decode(new byte[]{}, new byte[]{}));
        intent.addCategory(decode(new byte[]{}, new byte[]{}));
        intent.setType(decode(new byte[]{}, new byte[]{}));
        // Flag 65 is FLAG_GRANT_READ_URI_PERMISSION (1) plus FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        // (64). The result arrives with request code 105.
        intent.addFlags(65);
        activity.startActivityForResult(intent, 105);
    }

    public static String sanitizeText(String str) {
        // Null gives an empty string. Carriage returns and tabs become spaces, and newlines and
        // three other fixed strings are replaced as well.
        if (str == null) {
            return "";
        }
        return str.replace("\n", decode(new byte[]{}, new byte[]{})).replace("\r", " ").replace("\t", " ").replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})).replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})).replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{}));
    }

    public static void pickImageForResult(Activity activity, int requestCode) {
        // Starts the same intent as takePhoto without an output URI.
        takePhoto(activity, requestCode, null);
    }

    public static String getAndroidId() {
        // Returns null until JniApi holds an application context.
        if (JniApi.getAppContext() == null) {
            return null;
        }
        return Settings.Secure.getString(JniApi.getAppContext().getContentResolver(), decode(new byte[]{}, new byte[]{}));
    }

    public static void takePhoto(Activity activity, int requestCode, Uri uri) {
        Intent intent = new Intent(decode(new byte[]{}, new byte[]{}));
        // Uses the same grant flags as pickImage. The output URI extra is added only when one is
        // given.
        intent.addFlags(65);
        if (uri != null) {
            intent.putExtra(decode(new byte[]{}, new byte[]{}), uri);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static List<String> extractHashtags(String str) {
        if (TextUtils.isEmpty(str)) {
            return new ArrayList();
        }
        Matcher matcher = DictConstants.hashtagPattern.matcher(str);
        ArrayList arrayList = new ArrayList();
        while (matcher.find()) {
            // Each match of DictConstants.hashtagPattern has a fixed string removed. The list is
            // then reversed, so the last match in the text comes first.
            arrayList.add(matcher.group().replace(decode(new byte[]{}, new byte[]{}), ""));
        }
        Collections.reverse(arrayList);
        return arrayList;
    }

    public static void requestCameraPermission(final Activity activity, final File file) {
        // Only a grant listener is set here. Once the permission is granted, the photo is taken
        // with request code 102 into the given file. The request is retried at most once.
        PermissionRequest.create().setGrantListener(new ActionCallback<List<String>>() {
            @Override
            public void onAction(List<String> list) {
                takeCameraPhoto(activity, file, 102);
            }
        }).setRetryCount(1).setTitle(activity.getString(R.string.permission_title)).setMessage(activity.getString(R.string.permission_message)).requestWithRationale(activity, Permissions.Group.CAMERA);
    }

    public static int getLanguageArrayRes(String str) {
        // The first code, or debug mode in WordLookup, picks the primary array. Three other codes
        // pick their own arrays, and any other value gets the default array.
        if (!str.equals(decode(new byte[]{}, new byte[]{})) && !WordLookup.isDebugMode) {
            if (str.equals(decode(new byte[]{}, new byte[]{}))) {
                return R.array.options_second;
            }
            if (str.equals(decode(new byte[]{}, new byte[]{}))) {
                return R.array.options_third;
            }
            if (str.equals(decode(new byte[]{}, new byte[]{}))) {
                return R.array.options_fourth;
            }
            return R.array.options_default;
        }
        return R.array.options_primary;
    }

    public static void takeCameraPhoto(Activity activity, File file, int requestCode) {
        try {
            // The old file is deleted first so that an earlier photo is not read back if the
            // camera writes nothing.
            file.delete();
            Intent intent = new Intent(decode(new byte[]{}, new byte[]{}));
            Uri fromFile;
            // From API 24 a FileProvider content URI is used, with the authority from
            // getFileProviderAuthority; older versions pass a file URI. Any exception, including
            // one from FileProvider, is swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fromFile = FileProvider.getUriForFile(activity, getFileProviderAuthority(activity), file);
            } else {
                fromFile = Uri.fromFile(file);
            }
            if (fromFile == null) {
                ToastUtil.showText(activity, activity.getString(R.string.file_uri_error), 0);
                return;
            }
            intent.putExtra(decode(new byte[]{}, new byte[]{}), fromFile);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception unused) {
        }
    }

    public static int getLabelForCode(int i) {
        // 1 and 2 have their own labels, and 0 and every other value fall back to the default
        // label.
        if (i != 0) {
            if (i != 1) {
                return i != 2 ? R.string.label_code_default : R.string.label_code_two;
            }
            return R.string.label_code_one;
        }
        return R.string.label_code_default;
    }

    public static void pickFile(Activity activity) {
        // Result code 106. Unlike pickImage, this intent adds no URI grant flags.
        Intent intent = new Intent(decode(new byte[]{}, new byte[]{}));
        intent.addCategory(decode(new byte[]{}, new byte[]{}));
        intent.setType(decode(new byte[]{}, new byte[]{}));
        activity.startActivityForResult(intent, 106);
    }

    public static String collapseSpaces(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // Each match of a fixed regex is replaced by a single space. Empty input is returned as it
        // is.
        return str.replaceAll(decode(new byte[]{}, new byte[]{}), " ");
    }

    public static ByteArrayOutputStream loadCompressedBitmap(String path) {
        int rotation;
        try {
            int attributeInt = new ExifInterface(path).getAttributeInt(decode(new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);
            // 270 is only a starting value. Each EXIF branch replaces it, and any other
            // orientation, or an IOException, leaves the rotation at 0.
            rotation = 270;
            if (attributeInt == ExifInterface.ORIENTATION_ROTATE_180) {
                rotation = 180;
            } else if (attributeInt == ExifInterface.ORIENTATION_ROTATE_90) {
                rotation = 90;
            } else if (attributeInt != ExifInterface.ORIENTATION_ROTATE_270) {
                rotation = 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            rotation = 0;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions. For 90° and 270° images the width and height
        // are swapped, so the size limit is checked against the upright image.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(path, options);
        if (rotation == 90 || rotation == 270) {
            int outWidth = options.outWidth;
            options.outWidth = options.outHeight;
            options.outHeight = outWidth;
        }
        // The sample size doubles while both sides are still above 1080×1920. For a 4000×3000
        // photo rotated 90°, the swapped size 3000×4000 gives inSampleSize 2 and then 4; at 4 the
        // width is 750, which stops the loop.
        while (options.outWidth / options.inSampleSize > 1080 && options.outHeight / options.inSampleSize > 1920) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap decodeFile = BitmapFactory.decodeFile(path, options);
        if (decodeFile != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int quality = 100;
            decodeFile.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            // Lower the JPEG quality step by step until the image fits in 1 MB or quality reaches 50.
            while (byteArrayOutputStream.size() > 1048576) {
                byteArrayOutputStream.reset();
                quality -= 10;
                decodeFile.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                // The check runs after compressing, so the last attempt is at quality 50, reached
                // through 100, 90, 80, 70, 60 and 50.
                if (quality <= 50) {
                    break;
                }
            }
            if (rotation == 0) {
                return byteArrayOutputStream;
            }
            int width = decodeFile.getWidth() / 2;
            int height = decodeFile.getHeight() / 2;
            Matrix matrix = new Matrix();
            // The rotated bitmap is encoded with the quality found before rotation, and its size
            // is not checked again. Each bitmap is recycled as soon as it is no longer needed. A
            // failed decode returns null.
            matrix.postRotate((float) rotation, (float) width, (float) height);
            Bitmap createBitmap = Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true);
            decodeFile.recycle();
            byteArrayOutputStream.reset();
            createBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            createBitmap.recycle();
            return byteArrayOutputStream;
        }
        return null;
    }

    public static <T> T getPrivateField(Object obj, Class cls, String str) {
        try {
            // getDeclaredField looks only at fields declared on cls itself, not on its
            // superclasses. A missing or inaccessible field gives null. The cast is unchecked, so
            // a wrong type fails where the caller uses the value.
            Field declaredField = cls.getDeclaredField(str);
            declaredField.setAccessible(true);
            return (T) declaredField.get(obj);
        } catch (NoSuchFieldException | IllegalAccessException unused) {
            return null;
        }
    }

    public static void copyFile(File file, File file2) throws IOException {
        FileChannel fileChannel = null;
        FileChannel fileChannel2 = null;
        try {
            fileChannel = new FileInputStream(file).getChannel();
            fileChannel2 = new FileOutputStream(file2).getChannel();
            // One transferFrom call copies the source size from position 0.
            fileChannel2.transferFrom(fileChannel, 0, fileChannel.size());
        } catch (Throwable th) {
            // On failure both channels are closed if they were opened, and the original exception
            // is thrown again.
            if (fileChannel != null) {
                fileChannel.close();
            }
            if (fileChannel2 != null) {
                fileChannel2.close();
            }
            throw th;
        }
        fileChannel.close();
        fileChannel2.close();
    }

    public static String buildFileName(String str) {
        // Combines the given name with the current time, formatted in the English locale, and
        // cleans the result with FileUtils.formatFileName.
        return FileUtils.formatFileName(String.format(decode(new byte[]{}, new byte[]{}), str, new SimpleDateFormat(decode(new byte[]{}, new byte[]{}), Locale.ENGLISH).format(new Date())));
    }

    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Copies in 8 KB chunks and closes both streams when the input ends, so the caller must
        // not use either stream afterwards.
        byte[] bArr = new byte[8192];
        while (true) {
            int read = inputStream.read(bArr);
            if (read != -1) {
                outputStream.write(bArr, 0, read);
            } else {
                inputStream.close();
                outputStream.close();
                return;
            }
        }
    }

    public static boolean containsSpecialChar(String str) {
        // True when the bold pattern matches anywhere in the string, not just the whole string.
        return boldMarkerPattern.matcher(str).find();
    }

    public static boolean writeStreamToFile(InputStream inputStream, File file) {
        try {
            // Creates any missing parent directories first. The method returns false only on an
            // IOException.
            file.getParentFile().mkdirs();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                // A read that returns 0 or −1 ends the copy, and both streams are then closed.
                if (read <= 0) {
                    inputStream.close();
                    fileOutputStream.close();
                    return true;
                }
                fileOutputStream.write(bArr, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String processMarkup(String str, int i, boolean renderMarkdown) {
        // Null or empty input is returned unchanged. The int argument plays no part in either
        // path.
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        if (renderMarkdown) {
            if (textSegmenter == null) {
                textSegmenter = Parser.builder().build();
                segmentFormatter = HtmlRenderer.builder().build();
            }
            // Before commonmark parsing, a fixed string is replaced by newlines and matches of a
            // fixed regex are removed. The method returns the HTML the renderer produces.
            String str2 = str.replace(decode(new byte[]{}, new byte[]{}), "\n").replaceAll(decode(new byte[]{}, new byte[]{}), "");
            Node segmentInput = textSegmenter.parse(str2);
            return segmentFormatter.render(segmentInput);
        }
        // Placeholder matches are swapped out with a token, then put back after the markup is rewritten.
        String decode = decode(new byte[]{}, new byte[]{});
        ArrayList arrayList = new ArrayList();
        if (str.contains(decode(new byte[]{}, new byte[]{}))) {
            Matcher matcher = placeholderPattern.matcher(str);
            StringBuffer stringBuffer = new StringBuffer();
            while (matcher.find()) {
                arrayList.add(matcher.group(0));
                // appendReplacement reads the token as a replacement string, where $ and \ have
                // special meaning.
                matcher.appendReplacement(stringBuffer, decode);
            }
            matcher.appendTail(stringBuffer);
            str = stringBuffer.toString();
        }
        if (str.contains(decode(new byte[]{}, new byte[]{}))) {
            // The three markup rewrites run only when their trigger strings appear in the text.
            str = highlightPattern.matcher(str).replaceAll(decode(new byte[]{}, new byte[]{}));
        }
        if (str.contains(decode(new byte[]{}, new byte[]{}))) {
            String replaceAll = boldMarkerPattern.matcher(str).replaceAll(decode(new byte[]{}, new byte[]{}));
            str = italicMarkerPattern.matcher(replaceAll).replaceAll(decode(new byte[]{}, new byte[]{}));
        }
        int placeholderIndex = 0;
        // replaceFirst always fills the leftmost remaining token, so the tokens get the stored
        // matches in the order they were found. Each stored match is cleaned with the placeholder
        // regex and trimmed before it goes back in.
        while (str.contains(decode)) {
            str = str.replaceFirst(decode, ((String) arrayList.get(placeholderIndex)).replaceAll(placeholderPattern.toString(), decode(new byte[]{}, new byte[]{})).trim());
            placeholderIndex++;
        }
        // Newlines are replaced last, so newlines that come from restored placeholders are
        // replaced too.
        return str.replace("\n", decode(new byte[]{}, new byte[]{}));
    }

    public static int countChar(String str, char c) {
        int count = 0;
        // For example, "a b c" has 2 spaces.
        for (int index = 0; index < str.length(); index++) {
            if (str.charAt(index) == c) {
                count++;
            }
        }
        return count;
    }

    public static String substringBetweenMarkers(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.contains(decode(new byte[]{}, new byte[]{}))) {
            try {
                // The result always starts at index 1, so the first character is dropped, and ends
                // before the first occurrence of the marker. When the marker is at index 0,
                // substring(1, 0) throws and the input is returned.
                return str.substring(1, str.indexOf(decode(new byte[]{}, new byte[]{})));
            } catch (Exception e) {
                e.printStackTrace();
                return str;
            }
        }
        return str;
    }

    public static int countOccurrences(String text, String part) {
        if (TextUtils.isEmpty(part)) {
            return 0;
        }
        // The removed length divided by the part's length gives the count. For "abcabc" and "bc"
        // that is (6 − 2) / 2 = 2. Matches do not overlap: "aaa" and "aa" give (3 − 1) / 2 = 1.
        return (text.length() - text.replace(part, "").length()) / part.length();
    }

    public static String extractFirstMatch(String str) {
        Matcher matcher = Pattern.compile(decode(new byte[]{}, new byte[]{})).matcher(str);
        String group = matcher.find() ? matcher.group() : "";
        // Gives an empty string both when nothing matches and when the match covers the whole
        // input.
        return group.equals(str) ? "" : group;
    }

    public static boolean isEqualIgnoringSpaces(String str, String str2) {
        // Spaces and two fixed strings are removed from both sides before a case-insensitive
        // comparison.
        return str.replace(" ", "").replace(decode(new byte[]{}, new byte[]{}), "").replace(decode(new byte[]{}, new byte[]{}), "").replace(" ", "").equalsIgnoreCase(str2.replace(" ", "").replace(decode(new byte[]{}, new byte[]{}), "").replace(decode(new byte[]{}, new byte[]{}), "").replace(" ", ""));
    }

    public static String substringBetween(String text, String startMarker, String endMarker) {
        // A missing start marker gives indexOf = −1, which makes the start position smaller than
        // the marker length and the result empty. For "a[bc]d" with "[" and "]" the start is 2,
        // the end is 4, and the result is "bc". For "[]" the end is not after the start, so the
        // result is empty.
        int indexOf2 = text.indexOf(startMarker) + startMarker.length();
        int indexOf = text.indexOf(endMarker, indexOf2);
        if (indexOf > indexOf2 && indexOf2 >= startMarker.length()) {
            return text.substring(indexOf2, indexOf);
        }
        return "";
    }

    public static String extractFirstGroup(String str) {
        Matcher matcher = Pattern.compile(decode(new byte[]{}, new byte[]{})).matcher(str);
        // The first group of the first match is URL-decoded through urlDecode. No match gives an
        // empty string.
        return matcher.find() ? urlDecode(matcher.group(1)) : "";
    }

    public static String getDeviceName() {
        // The phone check runs first, then the tablet check, and anything else gets a third value.
        if (EuUtil.isPhoneDevice()) {
            return decode(new byte[]{}, new byte[]{});
        }
        if (EuUtil.isTabletDevice()) {
            return decode(new byte[]{}, new byte[]{});
        }
        return decode(new byte[]{}, new byte[]{});
    }

    public static String stripNonWord(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Empty input gives an empty string. Otherwise every match of a fixed regex is removed.
        return str.replaceAll(decode(new byte[]{}, new byte[]{}), "");
    }

    public static ArrayList<String> findAllMatches(String str) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (str != null && str.length() != 0) {
            // The regex is compiled again on every call, and every match is collected in order.
            // Null or empty input gives an empty list.
            Matcher matcher = Pattern.compile(decode(new byte[]{}, new byte[]{})).matcher(str);
            while (matcher.find()) {
                arrayList.add(matcher.group());
            }
        }
        return arrayList;
    }

    public static String normalizeWhitespace(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // The replacements run in order, so each one sees the output of the ones before it. At the
        // end a regex removal and trim are applied.
        return str.replace(decode(new byte[]{}, new byte[]{}), " ").replace(decode(new byte[]{}, new byte[]{}), " ").replace(decode(new byte[]{}, new byte[]{}), " ").replace(decode(new byte[]{}, new byte[]{}), "\r\n").replace(decode(new byte[]{}, new byte[]{}), "\r\n").replace(decode(new byte[]{}, new byte[]{}), "\r\n").replace(decode(new byte[]{}, new byte[]{}), "\r\n").replace(decode(new byte[]{}, new byte[]{}), "\t ").replace(decode(new byte[]{}, new byte[]{}), "\r\n").replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})).replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})).replace(decode(new byte[]{}, new byte[]{}), "\r\n").replace(decode(new byte[]{}, new byte[]{}), decode(new byte[]{}, new byte[]{})).replace(decode(new byte[]{}, new byte[]{}), "\r\n").replace(decode(new byte[]{}, new byte[]{}), "\r\n").replaceAll(decode(new byte[]{}, new byte[]{}), "").trim();
    }

    public static boolean containsAnyOf(String str) {
        // True when any one of five fixed strings appears anywhere in the input.
        return str.contains(decode(new byte[]{}, new byte[]{})) || str.contains(decode(new byte[]{}, new byte[]{})) || str.contains(decode(new byte[]{}, new byte[]{})) || str.contains(decode(new byte[]{}, new byte[]{})) || str.contains(decode(new byte[]{}, new byte[]{}));
    }

    public static String collapseBlankChars(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Three fixed strings become spaces, then matches of a fixed regex are removed and the
        // result is trimmed. Empty input gives an empty string.
        return str.replace(decode(new byte[]{}, new byte[]{}), " ").replace(decode(new byte[]{}, new byte[]{}), " ").replace(decode(new byte[]{}, new byte[]{}), " ").replaceAll(decode(new byte[]{}, new byte[]{}), "").trim();
    }

    public static String trimAll(String str) {
        // Matches of a fixed regex are removed first, then the result is trimmed.
        return str.replaceAll(decode(new byte[]{}, new byte[]{}), "").trim();
    }

    /** Whether the word card player moves on to the next card by itself. */
    public static boolean isAutoNextEnabled(Context context) {
        // Reads the default shared preferences file, so the value must be written there too. When
        // the key has never been set, the result is false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(decode(new byte[]{}, new byte[]{}), false);
    }
}
