/*
 * Hosts a WebView purchase screen on BaseDictActivity, with creation, teardown, finish, back and
 * menu handling native. Static helpers act on an activity passed in: onParamsLoaded stores loaded
 * parameters, updatePurchaseState checks a query parameter of the current page URL, and
 * setShareButtonVisible shows or hides the share button. The inner ConfigWebViewClient reaches the
 * enclosing activity's webView. Other classes in the package read or change private state, such as
 * purchased, params and the inherited finish, through the access$ helpers.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import app.listeners.PurchaseWebClickListener;
import app.strings.StringDecryptorHolder;
import app.util2.ShareHelper;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.html.BaseWebViewClient;
import com.altatro.utils.EuUtil;

import java.util.HashMap;
import java.util.Map;

public class PurchaseWebActivity extends BaseDictActivity {
    public static native void ˆʼ(final Activity activity);


    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    /**
     * One receiver per activity instance; its onReceive is native.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes3Ini0(2282);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    public native void doShare();

    public static final String KEY_PARAM;
    public static final String KEY_VALUE;
    public static final String KEY_STATE;
    public static final String KEY_RESULT;

    static {
        // The KEY_ constants are final, so they are assigned exactly once here, after classes3Ini0
        // runs, when the class is first loaded.
        NativeUtil.classes3Ini0(1843);
        KEY_PARAM = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        KEY_VALUE = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        KEY_STATE = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        KEY_RESULT = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Inner rather than static, so each instance is bound to one PurchaseWebActivity; a subclass
     * must supply that outer instance when constructed, as PurchaseWebViewClient does.
     */
    class ConfigWebViewClient extends BaseWebViewClient {
        static {
            NativeUtil.classes3Ini0(1013);
        }

        /**
         * Static, so it cannot use PurchaseWebActivity.this and goes through outerActivity() to
         * hand the enclosing activity's webView, read at call time, to EuUtil.evaluateInWebView
         * with data.
         */
        public static void onConfigButtonClick(PurchaseWebActivity.ConfigWebViewClient client, String data, View view) {
            EuUtil.evaluateInWebView(client.outerActivity().webView, data);
        }

        @Override
        protected native void showConfigAppButton(String appName, String userID);

        @Override
        protected native void restoreDefaultTopBar();

        @Override
        protected native void hideConfigAppButton();

        @Override
        protected native void immerseTopBar(boolean immerse);

        /**
         * Returns the enclosing instance for the static helper above.
         */
        private PurchaseWebActivity outerActivity() {
            return PurchaseWebActivity.this;
        }
    }

    public native void ʿﹳ(boolean visible);
public String productId;
String productName;
String orderId;

/**
 * Package-private so helpers and web view clients can read it; updatePurchaseState treats null as
 * nothing loaded.
 */
WebView webView;
/**
 * Starts false for each new activity; other classes set it only through access$2000.
 */
private boolean purchased = false;

/**
 * Starts empty; onParamsLoaded and access$2600 replace it with the caller's map itself, not a
 * copy.
 */
private Map<String, String> params = new HashMap<>();

/**
 * Null data clears the current map in place, which after an earlier load is that earlier caller's
 * map. A non-empty map then calls ʿﹳ(true) and returns, while an empty one calls ʿⁱ(); e.g. one
 * entry gives ʿﹳ(true), and null gives ʿⁱ().
 */
public static void onParamsLoaded(PurchaseWebActivity activity, boolean success, HashMap data) {
    if (data == null) {
        activity.params.clear();
    } else {
        activity.params = data;
    }
    if (!activity.params.isEmpty()) {
        activity.ʿﹳ(true);
        return;
    }
    activity.ʿⁱ();
}


private native void ʿﾞ(String msg);
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);


private ShareHelper dialog;

public native void ʿⁱ();
/**
 * 0 and 8 are View.VISIBLE and View.GONE, so a hidden button takes no layout space. Only the
 * visible path tints the icon and sets a PurchaseWebClickListener; hiding leaves any earlier
 * listener in place.
 */
public static void setShareButtonVisible(PurchaseWebActivity activity, boolean visible) {
    ImageView view = (ImageView) activity.findViewById(R.id.share_button);
    view.setVisibility(visible ? 0 : 8);
    if (visible) {
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // users of the same drawable.
        EuUtil.tintDrawable(view.getDrawable().mutate(), EuUtil.getAttrColor(activity, R.attr.iconTintColor));
        view.setOnClickListener(new PurchaseWebClickListener(activity));
    }
}
public native void ʿﹶ();

/**
 * Does nothing while webView is null or has no URL. Otherwise it looks up one query parameter of
 * the current URL and passes true to ʿﹳ only when the parameter is present and matches the
 * decrypted constant; a missing parameter passes false.
 */
public static void updatePurchaseState(PurchaseWebActivity activity) {
    WebView view = activity.webView;
    if (view != null && !TextUtils.isEmpty(view.getUrl())) {
        String value = (String) EuUtil.getQueryParams(Uri.parse(activity.webView.getUrl()))
                .get(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        // Only the URL value is lowercased, so any letter case in the URL compares the same.
        activity.ʿﹳ(value != null && StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}).equals(value.toLowerCase()));
    }
}

/**
 * The clicked view is not used; the work is done by doShare.
 */
public static void onShareClick(PurchaseWebActivity activity, View view) {
    activity.doShare();
}

/**
 * Sets the private purchased flag and returns the value, so the call can sit inside an expression.
 */
static boolean access$2000(PurchaseWebActivity activity, boolean value) {
    activity.purchased = value;
    return value;
}

/**
 * Goes through super$finish so the inherited finish runs, bypassing this class's native override.
 */
static void access$2400(PurchaseWebActivity activity) {
    activity.super$finish();
}

/**
 * Forwards msg to the private ʿﾞ for other classes in the package.
 */
static void access$2500(PurchaseWebActivity activity, String msg) {
    activity.ʿﾞ(msg);
}

/**
 * Replaces params with the given map itself and returns it.
 */
static Map access$2600(PurchaseWebActivity activity, Map map) {
    activity.params = map;
    return map;
}

@Override
public native void finish();

public native void ˆʻ();

@Override
public native boolean onOptionsItemSelected(MenuItem item);

@Override
public native void onBackPressed();

/**
 * Calls the inherited finish directly; a plain finish() here would dispatch to the native override
 * instead.
 */
private void super$finish() {
    super.finish();
}
}
