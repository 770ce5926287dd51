/*
 * Hosts a JavaScript page in a bridge-enabled web view and gives native code one method per page
 * action. Each such method sends an action name, optional arguments and an optional reply handler
 * through callHandler; reply handlers always report success. The view also keeps touch gestures
 * from its parent when the drag is mostly vertical. When customMenuEnabled is set, it replaces the
 * text-selection menu. That menu's item visibility depends on selectedText, and its clicks, like
 * those of the menu built by addGrammarMenuItems, go to grammarCallback.
 */
package com.altatro.dict.dsbridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.webkit.WebSettings;

import com.altatro.R;
import com.altatro.dict.model.AiGrammarDataSource;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;

import app.ui.callback.ToolbarCallbacks;

import net.callback.ResultListener;

import androidx.annotation.RequiresApi;

import codec.StringDecoder;

public class AiWriterWebView extends DWebView implements MenuItem.OnMenuItemClickListener {

    /**
     * Created once in initWebView; the same object is registered with the page and returned by
     * getDataSource.
     */
    private WriterJsBridgeApi jsBridgeApi;
    private float touchDownX, touchDownY;
    /**
     * Read only when startActionMode builds the custom menu, so it must already hold the current
     * selection at that moment to get the right item visibility.
     */
    public String selectedText;
    /**
     * While false, startActionMode leaves the platform's selection menu untouched.
     */
    public boolean customMenuEnabled = false;

    /**
     * Ids 100 to 104 are used by addGrammarMenuItems; callers compare clicked item ids against
     * these.
     */
    public static final int MENU_ITEM_ID_100 = 100;
    public static final int MENU_ITEM_ID_101 = 101;
    public static final int MENU_ITEM_ID_102 = 102;
    public static final int MENU_ITEM_ID_103 = 103;
    public static final int MENU_ITEM_ID_104 = 104;
    public static final int MENU_ITEM_ID_105 = 105;
    public ToolbarCallbacks grammarCallback;

    public AiWriterWebView(Context context) {
        super(context);
        // Both constructors run the same setup, so the view works whether created in code or
        // inflated from layout.
        initWebView();
    }

    public AiWriterWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    private void initWebView() {
        DWebView.setWebContentsDebuggingEnabled(false);
        WebSettings webSettings = this.getSettings();
        //允许支持对 file协议下的图片加载
        webSettings.setAllowFileAccess(true);
        //用于设置file协议下的跨域访问控制
        webSettings.setAllowFileAccessFromFileURLs(false);
        //用于设置file协议下的跨域访问控制
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // JavaScript must be on for the page's bridge calls and for callHandler to reach page
        // handlers.
        webSettings.setJavaScriptEnabled(true);
        jsBridgeApi = new WriterJsBridgeApi(this);
        // A colour of 0 is fully transparent ARGB, letting whatever is behind the view show
        // through.
        this.setBackgroundColor(0);
        this.addJavascriptObject(jsBridgeApi, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Splits on single spaces, so "word" gives one part and returns true, while "two words" gives
     * two and returns false; double spaces add empty parts and also give false.
     */
    private boolean isSingleWord() {
        if (TextUtils.isEmpty(selectedText)) {
            return false;
        }
        return selectedText.split(" ").length == 1;
    }

    /**
     * Trailing empty parts are dropped by split, so a selection of only spaces gives zero parts
     * and returns false; any text with a non-space character returns true.
     */
    private boolean hasWords() {
        if (TextUtils.isEmpty(selectedText)) {
            return false;
        }
        return selectedText.split(" ").length >= 1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The ratio compares vertical to horizontal travel since ACTION_DOWN. For dx 100
                // and dy 10 it is 0.1, so the parent may take the gesture; for dy 30 it is 0.3, so
                // the view keeps it. With dx 0 the float division gives Infinity, or NaN when both
                // deltas are 0, and a NaN ratio falls to the else branch.
                float deltaX = ev.getX() - touchDownX;
                float deltaY = ev.getY() - touchDownY;
                float ratioYX = Math.abs(deltaY) / Math.abs(deltaX);
                if (ratioYX >= 0.2f) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Lifting the finger always hands interception control back to the parent for the
                // next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // The event is always passed on, so the web view still scrolls and selects text normally.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (grammarCallback != null) {
            grammarCallback.OnMenuItemClickListener(item);
        }
        return true;
    }

    public void setGrammarCallback(ToolbarCallbacks grammarCallback) {
        this.grammarCallback = grammarCallback;
    }

    /**
     * The typed startActionMode overload only exists from API 23.
     */
    @RequiresApi(api = 23)
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        if (customMenuEnabled) {
            // The super call creates the platform mode; its default items are then cleared and
            // replaced by the inflated resource.
            ActionMode actionMode = super.startActionMode(callback, type);
            Menu menu = actionMode.getMenu();
            menu.clear();
            actionMode.getMenuInflater().inflate(R.menu.ˆ, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                // Item ʼˉ needs at least one non-space character selected; item ʼﾞ needs exactly
                // one space-free word.
                if (menuItem.getItemId() == R.id.ʼˉ) {
                    // 判断一个单词是否已经选中
                    if (hasWords()) {
                        menuItem.setVisible(true);
                    } else {
                        menuItem.setVisible(false);
                    }
                }
                if (menuItem.getItemId() == R.id.ʼﾞ) {
                    // 判断一个单词是否已经选中
                    if (isSingleWord()) {
                        menuItem.setVisible(true);
                    } else {
                        menuItem.setVisible(false);
                    }
                }
                // Every inflated item, visible or not, routes its clicks through onMenuItemClick.
                menuItem.setOnMenuItemClickListener(this);
            }
            // Both invalidations are needed so the mode redraws with the replaced items and
            // repositions around the selection.
            actionMode.invalidate();
            actionMode.invalidateContentRect();
            return actionMode;
        }
        return super.startActionMode(callback, type);
    }

    /**
     * Fire-and-forget: no arguments and no reply handler.
     */
    public void runGrammarCheck() {
        final String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.callHandler(action, null, null);
    }

    public void fetchGrammarResult(ResultListener<String> listener) {
        final String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The handler calls toString on the reply, so it expects the page to return a non-null
        // value.
        this.callHandler(action, null, result -> listener.onResult(true, result.toString()));
    }

    public void sendFlagWithResult(boolean flag, ResultListener<String> listener) {
        final String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A single boolean is boxed into the argument array the page handler receives.
        Object[] input = {flag};
        this.callHandler(action, input, result -> listener.onResult(true, result.toString()));
    }

    public void sendTextWithResult(String content, ResultListener<String> listener) {
        final String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object[] input = {content};
        // Unlike its neighbours, this one passes the reply through without calling toString.
        this.callHandler(action, input, result -> listener.onResult(true, result));
    }

    public void fetchResultText(ResultListener<String> listener) {
        final String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.callHandler(action, null, result -> listener.onResult(true, result.toString()));
    }

    public AiGrammarDataSource getDataSource() {
        return jsBridgeApi;
    }

    public void sendTextWithCallback(String input, BooleanCallback callback) {
        final String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object[] inputs = {input};
        // The page's reply value is ignored; the callback only learns that the call came back,
        // always as true with null.
        this.callHandler(action, inputs, result -> callback.onResult(true, null));
    }

    public void sendTextAsync(String input, BooleanCallback callback) {
        final String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object[] inputs = {input};
        this.callHandler(action, inputs, result -> callback.onResult(true, null));
    }

    public void setSelectionFlag(boolean active) {
        final String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object[] input = {active};
        this.callHandler(action, input, null);
    }

    public void setEnabledFlag(boolean active) {
        final String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object[] input = {active};
        this.callHandler(action, input, null);
    }

    public void sendText(String input) {
        final String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object[] inputs = {input};
        this.callHandler(action, inputs, null);
    }

    public void setVisibleFlag(boolean active) {
        final String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object[] input = {active};
        this.callHandler(action, input, null);
    }

    public void sendTextWithFlag(String text, boolean flag, BooleanCallback callback) {
        final String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Arguments reach the page in this order: text first, then the flag.
        Object[] inputs = {text, flag};
        this.callHandler(action, inputs, result -> callback.onResult(true, null));
    }

    public void addGrammarMenuItems(Menu menu) {

        // Five items share group 0 and order 0, so they appear in insertion order. Each returns
        // the callback's own result, or false when no callback is set, unlike onMenuItemClick,
        // which always returns true.
        menu.add(0, MENU_ITEM_ID_100, 0, JniApi.getAppContext().getString(R.string.HG))
                .setOnMenuItemClickListener(item -> {
                    if (grammarCallback != null) {
                        return grammarCallback.OnMenuItemClickListener(item);
                    }
                    return false;
                });

        menu.add(0, MENU_ITEM_ID_101, 0, JniApi.getAppContext().getString(R.string.KG))
                .setOnMenuItemClickListener(item -> {
                    if (grammarCallback != null) {
                        return grammarCallback.OnMenuItemClickListener(item);
                    }
                    return false;
                });

        menu.add(0, MENU_ITEM_ID_102, 0, JniApi.getAppContext().getString(R.string.GG))
                .setOnMenuItemClickListener(item -> {
                    if (grammarCallback != null) {
                        return grammarCallback.OnMenuItemClickListener(item);
                    }
                    return false;
                });

        menu.add(0, MENU_ITEM_ID_103, 0, JniApi.getAppContext().getString(R.string.JG))
                .setOnMenuItemClickListener(item -> {
                    if (grammarCallback != null) {
                        return grammarCallback.OnMenuItemClickListener(item);
                    }
                    return false;
                });

        menu.add(0, MENU_ITEM_ID_104, 0, JniApi.getAppContext().getString(R.string.LG))
                .setOnMenuItemClickListener(item -> {
                    if (grammarCallback != null) {
                        return grammarCallback.OnMenuItemClickListener(item);
                    }
                    return false;
                });
    }

    /**
     * Like sendText, this sends one string with no reply handler.
     */
    public void sendTextMessage(String msg) {
        final String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object[] inputs = {msg};
        this.callHandler(action, inputs, null);
    }

    /**
     * Takes no arguments and expects no reply; only the decoded action name sets it apart from
     * clearGrammar.
     */
    public void resetGrammar() {
        final String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.callHandler(action, null, null);
    }

    public void clearGrammar() {
        final String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.callHandler(action, null, null);
    }
}
