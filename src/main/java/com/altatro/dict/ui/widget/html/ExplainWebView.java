/*
 * A WebView that sets its web settings according to a ContentMode, follows touches and scrolling,
 * and replaces the text-selection action mode with its own menus. initWebViewClient must run after
 * construction, because it creates the ExplainWebViewClient that the touch, menu and print paths
 * read. Each touch-down stores the raw coordinates and runs a script whose result sets the
 * client's shouldJump flag. A touch-up with no movement and no text change finishes the current
 * action mode. notifyMenuChanged picks the selection menu from a state stored by setActionParams,
 * and a tag set on the mode keeps the same menu from being inflated twice.
 */
package com.altatro.dict.ui.widget.html;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.DictApi2;
import com.altatro.dict.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import decoder.ByteStrings;

import app.util6.ThreadHelper;
import com.altatro.utils.EuUtil;

import app.bootstrap.MainApplication2;

import app.websettings.WebSettingsHelper;

import androidx.annotation.RequiresApi;

import androidx.core.graphics.Insets;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.util6.RateLimiter;
import app.util2.AppUtils;
import app.tts.TtsSpeaker;
import app.util6.AppUiUtils;

public class ExplainWebView extends WebView implements MenuItem.OnMenuItemClickListener {

    /**
     * Set by a click on menu_show_sub so that state 0 in notifyMenuChanged inflates the sub menu
     * instead of the highlight menu; inflateSubMenu and inflateOnlineMenu set it back to false.
     */
    private boolean doShowSubMenu;

    public interface ExplainWebViewCallback {
        void onStudyRatingChanged();
    }

    /**
     * Raw screen coordinates of the latest ACTION_DOWN, used by the touch-slop test in
     * closeModeIfNeed and formatted into the URL in longClickAnchorSelect.
     */
    public float downX;
    public float downY;

    /**
     * Stays null until initWebViewClient runs, so startActionMode(Callback, int) treats the view
     * as neither BROWSER nor AI_GRAMMAR_ANALYZE before then.
     */
    public ContentMode contentMode;
    public ExplainWebViewClient client;
    public ExplainWebViewCallback explainCallback;
    /**
     * The action mode being shown. It is set to null when a callback's onDestroyActionMode runs,
     * on detach, on a tap-up without movement, after a back press that finishes it, and after a
     * menu click the client handled.
     */
    private ActionMode mode;
    /**
     * Scaled touch slop in pixels, read in initWebViewClient; until then it is 0, so any movement
     * after a touch-down counts as a move.
     */
    private int touchSlop;
    /**
     * Selection state last passed to setActionParams and replayed by startActionMode(Callback,
     * int). 0 gives the highlight or sub menu, 1 the normal menu and 3 the simple menu; 2 and 4
     * inflate nothing.
     */
    private int mSate;
    private boolean mShouldShowAnnotate;
    /**
     * True once the current gesture has moved past touchSlop on either axis; reset on every
     * ACTION_DOWN.
     */
    private boolean isMoved;
    /**
     * Static, so every instance shares it: the top system-bar inset in dp, which keeps the last
     * non-zero value seen.
     */
    private static int statusbarHeight = 0;

    public int currentScrollY = 0;
    /**
     * Optional view shown after the page scrolls past 50 px, and only while
     * MainApplication2.initialized is false.
     */
    public View statusBar;

    public interface OnScrollChangeListener {
        void onScrollChanged(int newX, int newY, int oldX, int oldY);
    }

    /**
     * Set after a menu click the client did not consume. It makes startActionMode reuse the
     * existing mode rather than start a new one, and makes setActionParams with state 0 start a
     * floating mode on API 23 and above.
     */
    private boolean isSecondMenu;

    public OnScrollChangeListener onScrollChangeListener;

    /**
     * Returns dp, not pixels: a 72 px inset at density 3.0 is stored as 24.
     */
    public int getSafeAreaTop() {
        return statusbarHeight;
    }

    public ExplainWebView(Context context) {
        super(getFixedContext(context));
        EuUtil.initContext(context);
        init();
    }

    /**
     * Below API 23 the view is built on a configuration context created from an empty
     * Configuration; from API 23 on the given context is used unchanged.
     */
    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public ExplainWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        EuUtil.initContext(context);
        init();
    }

    public ExplainWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
        EuUtil.initContext(context);
        init();
    }

    private void init() {
        // Renders the view on a hardware layer and listens for window insets to keep
        // statusbarHeight current.
        setLayerType(LAYER_TYPE_HARDWARE, null);

        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            Insets sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Converts the pixel inset to dp, truncating: 72 / 3.0 gives 24, and 50 / 3.0 gives
            // 16. A top of 0 is ignored so that a pass without insets does not erase the stored
            // height.
            int top = (int) (sysBars.top / getContext().getResources().getDisplayMetrics().density);
            if (top > 0) statusbarHeight = top;
            // Insets are returned unconsumed, so child handling of them continues.
            return insets;
        });
    }

    @SuppressLint("AddJavascriptInterface")
    public void initWebViewClient(Fragment fragment, FragmentActivity fm, ContentMode contentMode) {
        // Overload that supplies a new HtmlPageUtil as the second JavaScript interface.
        HtmlPageUtil htmlPageUtil = new HtmlPageUtil();
        initWebViewClient(fragment, fm, contentMode, htmlPageUtil);
    }

    @SuppressLint("AddJavascriptInterface")
    public void initWebViewClient(Fragment fragment, FragmentActivity fm, ContentMode contentMode, HtmlPageUtil htmlPageUtil) {
        this.contentMode = contentMode;
        // The theme from ViewUtils is applied to every mode except BROWSER and VOCABULARY.
        if (contentMode != ContentMode.BROWSER &&
                contentMode != ContentMode.VOCABULARY) {
            com.altatro.dict.util.ViewUtils.applyWebViewTheme(getContext(), this);
        }
        setScrollbarFadingEnabled(true);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        setClickable(true);
        client = new ExplainWebViewClient(fragment, fm, this, contentMode);
        setWebViewClient(client);
        // Registers TtsSpeaker and htmlPageUtil as JavaScript interfaces under names taken from
        // ByteStrings, so page scripts can call into them once JavaScript is enabled below.
        addJavascriptInterface(TtsSpeaker.getInstance(), ByteStrings.getTxt(new byte[]{}, new byte[]{}));
        addJavascriptInterface(htmlPageUtil, ByteStrings.getTxt(new byte[]{}, new byte[]{}));
        WebSettings ws = getSettings();
        ws.setJavaScriptEnabled(true);

        // VOCABULARY replaces the whole user agent with DictApi2's string; every other mode
        // appends that string to the existing one.
        if (contentMode == ContentMode.VOCABULARY) {
            ws.setUserAgentString(DictApi2.getInstance().getUserAgent());
        } else {
            AppUtils.appendUserAgent(this, DictApi2.getInstance().getUserAgent());
        }

        ws.setDomStorageEnabled(true);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        String cacheDirPath = getContext().getCacheDir().getAbsolutePath();
        ws.setAllowFileAccess(true);
        // BROWSER uses the normal cache policy; every other mode prefers cached content and goes
        // to the network only on a cache miss.
        if (this.contentMode == ContentMode.BROWSER) {
            ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // File URLs may read other files and any origin only when the mode is not BROWSER.
        boolean localContent = this.contentMode != ContentMode.BROWSER;
        ws.setAllowFileAccessFromFileURLs(localContent);
        ws.setAllowUniversalAccessFromFileURLs(localContent);
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });

        final ViewConfiguration conf = ViewConfiguration.get(getContext());
        touchSlop = conf.getScaledTouchSlop();
        // BROWSER and VOCABULARY get AppUtils' default settings. Other modes get WebSettingsHelper
        // setting 2, but only when Build.BRAND equals a string from ByteStrings and EuUtil reports
        // a legacy device.
        if (contentMode == ContentMode.BROWSER ||
                contentMode == ContentMode.VOCABULARY) {
            AppUtils.applyWebSettingsDefault(this);
        } else {
            if (Build.BRAND.equals(ByteStrings.getTxt(new byte[]{}, new byte[]{}))
                    && EuUtil.isLegacyDevice()) {
                WebSettingsHelper.applySetting(ws, 2);
            }
        }
    }

    public void jsCallback(String functionName, String value) {
        // Builds a script with String.format from a ByteStrings format string, the function name
        // and the sanitized value, and ignores the script's result.
        evaluateJavascript(String.format(ByteStrings.getTxt(new byte[]{}, new byte[]{}), functionName, AppUtils.sanitizeText(value)), null);
    }

    public void longClickAnchorSelect() {
        // downX and downY go into the format as floats, so they are raw screen coordinates from
        // the last touch-down, not page coordinates.
        loadUrl(String.format(ByteStrings.getTxt(new byte[]{}, new byte[]{}), downX, downY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Stored before the listener and super run, so both see the new value in currentScrollY.
        currentScrollY = t;
        if (statusBar != null && !MainApplication2.initialized) {
            // The threshold is strict: t = 51 shows the status bar and t = 50 hides it.
            if (t > 50) {
                statusBar.setVisibility(VISIBLE);
            } else {
                statusBar.setVisibility(INVISIBLE);
            }
        }
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();

            // The script runs asynchronously, so this callback fires after onTouchEvent has
            // returned and can set shouldJump after the rest of the touch has already been
            // handled.
            evaluateJavascript(ByteStrings.getTxt(new byte[]{}, new byte[]{}), value -> {
                if (client != null) {
                    if (value == null) {
                        client.setShouldJump(true);
                        return;
                    }
                    // Removes every match of a ByteStrings pattern from the result; a non-empty
                    // remainder sets shouldJump to false, and an empty remainder or a null result
                    // sets it to true.
                    String word = value.replaceAll(ByteStrings.getTxt(new byte[]{}, new byte[]{}), "");

                    if (word != null && word.length() != 0) {
                        client.setShouldJump(false);
                    } else {
                        client.setShouldJump(true);
                    }
                }
            });
        }
        // Runs before super so that mode, isMoved and textChanged are updated ahead of WebView's
        // own handling of the same event.
        closeModeIfNeed(event);
        super.onTouchEvent(event);
        // Returns true whatever super returns, so the view claims every gesture that reaches it.
        return true;
    }

    @Override
    @RequiresApi(api = 23)
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        // BROWSER, AI_GRAMMAR_ANALYZE and editable text fields keep the system selection menu
        // untouched.
        if (contentMode == ContentMode.BROWSER || contentMode == ContentMode.AI_GRAMMAR_ANALYZE) {
            return super.startActionMode(callback, type);
        } else {
            if (getHitTestResult().getType() == HitTestResult.EDIT_TEXT_TYPE)
                return super.startActionMode(callback, type);

            // A new mode is started unless a second menu is pending and a mode already exists; in
            // that case the old mode is reused.
            if (!isSecondMenu || mode == null) {
                mode = super.startActionMode(callback, type);
            }

            if (mode != null) {
                Menu menu = mode.getMenu();
                // The menu is emptied and then rebuilt by notifyMenuChanged from the stored mSate
                // and mShouldShowAnnotate; the return value may be null if no mode could be
                // started.
                menu.clear();
            }
            isSecondMenu = false;
            notifyMenuChanged(mSate, mShouldShowAnnotate);

            if (mode != null) {
                // Asks the floating toolbar to recompute its position after the menu was replaced.
                mode.invalidateContentRect();
            }

            return mode;
        }
    }

    public void notifyMenuChanged(int state, boolean shouldShowAnnotate) {
        // Returns without touching the menu, and without calling handleModeShow, while the client
        // has no currentIdx. Any other path reads client, so initWebViewClient must have run.
        if (client.currentIdx == null)
            return;
        // A recordType of -9994 always gets the online menu, whatever the state.
        if (client.currentIdx.recordType == -9994) {//网页查词
            inflateOnlineMenu();
        } else {
            switch (state) {
                case 0:
                    if (doShowSubMenu) {
                        inflateSubMenu();
                    } else {
                        inflateHighLightMenu(shouldShowAnnotate);
                    }
                    break;
                case 1:
                    inflateNormalMenu();
                    break;
                case 2:
                    break;
                case 3:
                    // Case 3 falls through to case 4, which only breaks.
                    inflateSimpleMenu();
                case 4:
                    break;
            }
        }
        // Runs after any inflation so the reflective call in handleModeShow acts on the finished
        // menu.
        handleModeShow(mode);
    }

    private void inflateOnlineMenu() {
        // Inflation is skipped when the mode's tag already equals a ByteStrings string;
        // doShowSubMenu is cleared on both branches.
        if (mode != null && !ByteStrings.getTxt(new byte[]{}, new byte[]{}).equals(mode.getTag())) {
            Menu menu = mode.getMenu();
            menu.clear();
            mode.getMenuInflater().inflate(R.menu.explain_normal_menu, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem mi = menu.getItem(i);
                // The show-sub item is hidden and gets no listener; every other item routes clicks
                // to onMenuItemClick.
                if (mi.getItemId() == R.id.menu_show_sub) {
                    mi.setVisible(false);
                } else {
                    mi.setOnMenuItemClickListener(this);
                }
            }
            mode.setTag(ByteStrings.getTxt(new byte[]{}, new byte[]{}));
            doShowSubMenu = false;
        } else {
            doShowSubMenu = false;
        }
    }

    private void inflateSimpleMenu() {
        // No tag is set here, so each call re-inflates unless the tag already matches the compared
        // string.
        if (mode != null && !ByteStrings.getTxt(new byte[]{}, new byte[]{}).equals(mode.getTag())) {
            Menu menu = mode.getMenu();
            menu.clear();
            mode.getMenuInflater().inflate(R.menu.explain_simple_menu, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem mi = menu.getItem(i);
                mi.setOnMenuItemClickListener(this);
            }
        }
    }

    private void inflateHighLightMenu(boolean shouldShowAnnotate) {
        if (mode != null && !ByteStrings.getTxt(new byte[]{}, new byte[]{}).equals(mode.getTag())) {
            Menu menu = mode.getMenu();
            menu.clear();
            mode.getMenuInflater().inflate(R.menu.explain_highlight_menu, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem mi = menu.getItem(i);
                mi.setOnMenuItemClickListener(this);
            }
            if (!shouldShowAnnotate) {
                // findItem expects explain_highlight_menu to contain menu_annotate.
                menu.findItem(R.id.menu_annotate).setVisible(false);
            }
            mode.setTag(ByteStrings.getTxt(new byte[]{}, new byte[]{}));
        }
    }

    private void inflateNormalMenu() {
        if (mode != null && !ByteStrings.getTxt(new byte[]{}, new byte[]{}).equals(mode.getTag())) {
            Menu menu = mode.getMenu();
            menu.clear();
            mode.getMenuInflater().inflate(R.menu.explain_normal_menu, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem mi = menu.getItem(i);
                // Only records of type -9990 lose the show-sub item; it still gets the listener.
                if (mi.getItemId() == R.id.menu_show_sub && client.currentIdx.recordType == -9990) {
                    mi.setVisible(false);
                }
                mi.setOnMenuItemClickListener(this);
            }
            mode.setTag(ByteStrings.getTxt(new byte[]{}, new byte[]{}));
        }
    }

    private void inflateSubMenu() {
        if (mode != null && !ByteStrings.getTxt(new byte[]{}, new byte[]{}).equals(mode.getTag())) {
            Menu menu = mode.getMenu();
            menu.clear();
            // API 29 and above use the v29 layout. Older versions use the other layout and strip a
            // ByteStrings substring from each item title.
            boolean shouldShowCopy = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            if (shouldShowCopy) {
                mode.getMenuInflater().inflate(R.menu.explain_sub_menu_v29, menu);
            } else {
                mode.getMenuInflater().inflate(R.menu.explain_sub_menu, menu);
            }
            for (int i = 0; i < menu.size(); i++) {
                MenuItem mi = menu.getItem(i);
                if (!shouldShowCopy) {
                    mi.setTitle(mi.getTitle().toString().replace(ByteStrings.getTxt(new byte[]{}, new byte[]{}), ""));
                }
                mi.setOnMenuItemClickListener(this);
            }
            mode.setTag(ByteStrings.getTxt(new byte[]{}, new byte[]{}));
            doShowSubMenu = false;
        } else {
            doShowSubMenu = false;
        }
    }

    public void setActionParams(int state, boolean shouldShowAnnotate) {
        this.mSate = state;
        this.mShouldShowAnnotate = shouldShowAnnotate;
        // On API 23 and above only state 0 with a second menu pending starts a mode here (a
        // floating one); otherwise it returns and waits for the system's own startActionMode call.
        if (state == 0 && isSecondMenu && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startActionMode(new WebViewActionModeCallback2(), ActionMode.TYPE_FLOATING);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }

            // Below API 23, editable fields start a plain mode. Otherwise a mode is started if
            // none exists, and the menu is filled 300 ms later.
            if (getHitTestResult().getType() == HitTestResult.EDIT_TEXT_TYPE) {
                startActionMode(new WebViewActionModeCallback());
            } else {
                if (mode == null) {
                    startActionMode(new WebViewActionModeCallback());
                    // The delayed call captures state but reads mShouldShowAnnotate when it runs,
                    // so a second setActionParams within 300 ms changes the annotate flag, not the
                    // state.
                    ThreadHelper.mainHandler.postDelayed(() -> notifyMenuChanged(state, mShouldShowAnnotate), 300);
                } else {
                    ThreadHelper.mainHandler.postDelayed(() -> notifyMenuChanged(state, mShouldShowAnnotate), 300);
                }
            }
        }
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        // Outside editable fields the caller's callback is replaced by WebViewActionModeCallback,
        // and a failure to start returns null. Unlike the typed overload, this one neither fills
        // the menu nor resets isSecondMenu; the delayed notifyMenuChanged from setActionParams
        // fills it.
        if (getHitTestResult().getType() == HitTestResult.EDIT_TEXT_TYPE) {
            return super.startActionMode(callback);
        } else {
            if (!isSecondMenu || mode == null) {
                try {
                    mode = super.startActionMode(new WebViewActionModeCallback());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            if (mode != null) {
                Menu menu = mode.getMenu();
                menu.clear();
            }
            return mode;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent ev) {
        // For a mode of one specific class, back reads a declared field by reflection and calls a
        // no-argument method on it. When that returns true, back finishes the mode and is
        // consumed; any reflection failure is logged and back goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mode != null) {
                if (mode.getClass().getName().equals(ByteStrings.getTxt(new byte[]{}, new byte[]{}))) {
                    try {
                        Field fFirst = mode.getClass().getDeclaredField(ByteStrings.getTxt(new byte[]{}, new byte[]{}));
                        fFirst.setAccessible(true);
                        Class<?> tFirst = fFirst.getType();
                        Method methodFirst = tFirst.getMethod(ByteStrings.getTxt(new byte[]{}, new byte[]{}));
                        if ((Boolean) methodFirst.invoke(fFirst.get(mode))) {
                            mode.finish();
                            mode = null;
                            return true;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
            return super.onKeyDown(keyCode, ev);
        } else {
            return super.onKeyDown(keyCode, ev);
        }
    }

    public void printPage() {
        // Needs initWebViewClient to have run, since client is read without a null check.
        client.printPage();
    }

    public void hideProgressView() {
        if (client != null) {
            client.hideProgressView();
        }
    }

    /** Lays the page out for print; the page then asks for the file to be made. False when there is no page. */
    public boolean chooseSavePage(Runnable onCancel) {
        if (client == null || client.currentIdx == null) {
            return false;
        }
        client.switchPrintLayout();
        return true;
    }

    private void closeModeIfNeed(MotionEvent event) {
        if (client != null) {
            switch (event.getActionMasked()) {
                // Each new gesture clears isMoved and the client's textChanged flag, so only this
                // gesture's events decide whether the mode closes.
                case MotionEvent.ACTION_DOWN:
                    isMoved = false;
                    client.textChanged = false;
                    break;
                case MotionEvent.ACTION_UP:
                    // A tap-up finishes the mode only when the finger stayed inside touchSlop and
                    // the client saw no text change; textChanged is then cleared either way.
                    if (!client.textChanged && !isMoved) {
                        if (mode != null) {
                            mode.finish();
                            mode = null;
                        }
                    }
                    client.textChanged = false;
                    break;
                case MotionEvent.ACTION_MOVE: {
                    if (!isMoved) {
                        // Uses the raw coordinates stored in onTouchEvent: with touchSlop 24, a 30
                        // px move on x marks the gesture as moved, while 20 px on both axes does
                        // not.
                        if (Math.abs(event.getRawX() - downX) > touchSlop ||
                                Math.abs(event.getRawY() - downY) > touchSlop)
                            isMoved = true;
                    }
                    break;
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private class WebViewActionModeCallback2 extends ActionMode.Callback2 {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            ExplainWebView.this.mode = null;
        }
    }

    /**
     * Same behaviour as WebViewActionModeCallback2 for the non-floating startActionMode path.
     */
    private class WebViewActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            ExplainWebView.this.mode = null;
        }
    }

    /**
     * Does nothing for a null mode or one of any class other than the named one. For that class it
     * calls a no-argument method on a declared field by reflection, and failures are only logged.
     */
    private void handleModeShow(ActionMode mode) {
        if (mode != null) {
            if (mode.getClass().getName().equals(ByteStrings.getTxt(new byte[]{}, new byte[]{}))) {
                try {
                    Field f1 = mode.getClass().getDeclaredField(ByteStrings.getTxt(new byte[]{}, new byte[]{}));
                    f1.setAccessible(true);
                    Class<?> t1 = f1.getType();
                    Method m = t1.getMethod(ByteStrings.getTxt(new byte[]{}, new byte[]{}));
                    m.invoke(f1.get(mode));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The reference is dropped without finishing the mode, and then the client is told of the
        // detach.
        this.mode = null;
        if (client != null) {
            client.onWebViewDetached();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (client != null) {
            // The client is told of the attach only after initWebViewClient has created it.
            client.onWebViewAttached();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A click that RateLimiter rejects for this item id is consumed with no action.
        if (!RateLimiter.allow(System.currentTimeMillis(), item.getItemId())) {
            return true;
        }

        if (item.getItemId() == R.id.menu_show_sub) {
            // The menu is emptied at once so that the next notifyMenuChanged, seeing
            // doShowSubMenu, inflates the sub menu.
            doShowSubMenu = true;
            if (mode != null) {
                mode.getMenu().clear();
            }
        }
        // When the client consumes the click, the mode is finished after 100 ms, and the mode is
        // checked again in case it was cleared meanwhile. Otherwise the mode is marked as a second
        // menu so the next startActionMode reuses it.
        if (client.onActionItemClicked(item) && mode != null) {
            postDelayed(() -> {
                if (mode == null) return;
                mode.finish();
                mode = null;
            }, 100L);
        } else {
            isSecondMenu = true;
        }
        return true;
    }
}
