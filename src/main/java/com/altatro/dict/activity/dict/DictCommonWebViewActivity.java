/*
 * Shows web content in an ExplainWebView under a toolbar and title, with a JavaScript bridge
 * through which the page can call native methods. Callers enter through start or the static
 * overloads after it. Downloads started from the page run through startDownload,
 * onDownloadFinished and onDownloadResult: a progress dialog is shown, the file is fetched in the
 * background, and on the main thread it is opened or an error is shown. The webView field is
 * shared with the bridge and its helper classes, which reach it through the activity.
 */
package com.altatro.dict.activity.dict;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;

import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.DictBottomSheetDialog;
import com.altatro.dict.ui.widget.html.BaseWebViewClient;
import com.altatro.dict.ui.widget.html.ContentMode;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;

import app.util2.AppLock;
import app.strings.StringDecryptorHolder;
import app.util6.FileUtils;
import app.util6.ThreadHelper;

public class DictCommonWebViewActivity extends BaseDictActivity {
    /**
     * Both keys are set from decrypted byte arrays in the static block, after the NativeUtil call
     * there; only KEY_SECONDARY is visible outside this class.
     */
    public final static String KEY_SECONDARY;
    private final static String KEY_PRIMARY;


    private TextView titleView;
    private Toolbar toolbar;
    /**
     * Package-private so ScriptBridge and BooleanResultCallback can reach it; it must be assigned
     * before a ScriptBridge is built, because the bridge constructor reads webView.client.
     */
    ExplainWebView webView;
    private String currentUrl;
    /**
     * Stays BROWSER until something assigns another mode.
     */
    ContentMode contentMode = ContentMode.BROWSER;
    private View contentView;

    static {
        NativeUtil.classes3Ini0(1854);
        KEY_PRIMARY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        KEY_SECONDARY = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    public static native void ˆˈ(Activity activity, String title, String url, ContentMode mode);

    public static native void ˆˉ(Activity activity, String title, String url, ContentMode mode, boolean showStatusBar);

    public static native void ˆˊ(Activity activity, String title, String url, ContentMode mode, boolean showStatusBar, boolean showToolBar);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void ˆˋ(Intent intent);

    @SuppressLint("UseCompatLoadingForDrawables")
    private native void ˆˎ();

    private native void ˆʽ();

    class ScriptBridge extends BaseWebViewClient.BaseInjectJS {
        static {
            NativeUtil.classes3Ini0(296);
        }

        @JavascriptInterface
        public native void addWordsToStudyList(String word);

        @JavascriptInterface
        public native void nativeFinishExam(String score);

        @JavascriptInterface
        public native void nativeShareImage(String width);

        @JavascriptInterface
        public native void addStudyList(String group);

        @JavascriptInterface
        public native void checkIfWordsInCustomize(final String word);

        @JavascriptInterface
        public native void speakVoice(String key, String voice, String word, String mode);

        ScriptBridge() {
            // Reading webView.client here means constructing the bridge while webView is still
            // null throws NullPointerException.
            super(webView.client);
        }

        /**
         * Shows a bottom sheet with the given items and reports the choice back for the given words.
         */
        public static void showSheet(final ScriptBridge sb, final ArrayList audios, final JSONArray ids, final int pageId) {
            // The enclosing activity serves as the dialog's context, and the listener carries ids
            // and pageId so both are at hand when the user makes a choice.
            DictBottomSheetDialog bottomSheetDialog = new DictBottomSheetDialog(sb.outerActivity(), audios);
            bottomSheetDialog.setClickListener(new DictCommonWebViewActivity$ScriptBridge$SheetClickListener(sb, ids, pageId));
            bottomSheetDialog.showDialog();
        }

        DictCommonWebViewActivity outerActivity() {
            return DictCommonWebViewActivity.this;
        }
    }

    /**
     * Downloads the file behind the url into the temp folder and opens it when done.
     */
    public static void startDownload(DictCommonWebViewActivity activity, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Takes the text after the last occurrence of a fixed delimiter as the file name; when the
        // delimiter is absent, lastIndexOf gives -1, plus 1 gives 0, and the whole url is used.
        String fileName = FileUtils.formatFileName(url.substring(url.lastIndexOf(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{})) + 1));
        String path = LocalStorage.getTempPath() + File.separator + fileName;
        // The dialog opened here is closed only in onDownloadResult, which dismisses it first on
        // both the success and the failure path.
        activity.showBaseProgressDialog();
        // The lambda captures path and mimeType so the result handler can open the saved file once
        // the download reports back.
        DictNetworkApi.nativeGetInstance().downloadFile(url, path,
                (success, message) -> onDownloadFinished(activity, path, mimeType, success, message), null);
    }

    public static void onDownloadResult(DictCommonWebViewActivity activity, boolean success, String message, String path, String mimeType) {
        activity.dismissBaseProgressDialog();
        // On failure the download's own message is shown as is, and the file on disk is not
        // checked.
        if (!success) {
            EuUtil.showToast(activity, message);
            return;
        }
        File file = new File(path);
        // A reported success is still checked on disk: a missing or unreadable file gets a fixed
        // toast instead of being opened.
        if (file.exists() && file.canRead()) {
            EuUtil.openFile(activity, path, mimeType);
            return;
        }
        EuUtil.showToast(activity,
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void applyIntentAndLoad(DictCommonWebViewActivity activity) {
        // The activity's own intent is unlocked first, and only then does ˆˏ run.
        AppLock.unlockForIntent(activity.getIntent());
        activity.ˆˏ();
    }

    // Download callbacks arrive off the main thread
    public static void onDownloadFinished(DictCommonWebViewActivity activity, String path, String mimeType, boolean success, String message) {
        // Posting to the main thread keeps the dialog dismissal, toasts and file opening on the UI
        // thread; all captured values pass through unchanged.
        ThreadHelper.INSTANCE.runOnMainThread(() -> onDownloadResult(activity, success, message, path, mimeType));
    }

    public static void openReporterHistory(DictCommonWebViewActivity activity, View view) {
        // Starts the history screen on top of this one without finishing it.
        activity.startActivity(new Intent(activity, AiChatReporterHistoryActivity.class));
    }

    public static void closeWithResultOk(DictCommonWebViewActivity activity, View view) {
        // The result is set before finish so the calling activity receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public static void noOp() {}

    public static void onNavigationClick(DictCommonWebViewActivity activity, View view) {
        // A true answer from ˆʾ for a fixed string keeps the activity open; any false answer lets
        // the navigation click finish it.
        if (activity.ˆʾ(StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}))) {
            return;
        }
        activity.finish();
    }

    public static void startPreparedActivity(Intent intent, Activity activity) {
        // Same order as applyIntentAndLoad: the caller's intent is unlocked before it is started.
        AppLock.unlockForIntent(intent);
        activity.startActivity(intent);
    }

    @Override
    protected native void setStatusColor();

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void onBackPressed();

    private native boolean ˆʾ(String url);

    private native boolean ˆʿ();

    private native void ˆˏ();

    public static void start(Activity activity, String url, String title, ContentMode mode) {
        // Start takes url before title, while ˆˈ receives title before url, so the two are swapped
        // here.
        ˆˈ(activity, title, url, mode);
    }
}
