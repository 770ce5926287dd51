/*
 * Shows a sample page in a WebView driven by a DictWebClient in sample mode, with a bottom toolbar
 * whose previous, centre and next buttons are forwarded to a ToolbarListener. A loading view stays
 * visible until the client reports a finished load. URLs passed to loadUrl2 have their
 * placeholders expanded first, and the page is blanked when the view is destroyed.
 */
package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.altatro.dict.AppResources.IdRes;
import com.altatro.dict.AppResources.LayoutRes;
import com.altatro.dict.AppResources.StringRes;
import com.altatro.dict.activity.BaseFragment;
import com.altatro.dict.util.AppConfig;
import com.altatro.dict.util.JniApi;

public class EuBaseWebSampleFragment extends BaseFragment implements View.OnClickListener {

    private WebView webView;

    private DictWebClient webClient;
    
    private View loadingView;

    private View preButton;
    
    private View bottomBar;
    
    private ToolbarListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_eubaseweb, container, false);
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        bottomBar = view.findViewById(IdRes.eu_base_tool_bar);
        
        loadingView = view.findViewById(IdRes.loading_view);
        loadingView.setVisibility(View.VISIBLE);
        
        webView = (WebView) view.findViewById(IdRes.eu_base_web);
        webView.setScrollbarFadingEnabled(true);// 设置滚动条
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);// 设置滚动条
        webClient = new DictWebClient(getActivity(), webView);
        webClient.sampleMode = true;

        // 数据加载完成
        webClient.setLoadListener(new DictWebClient.LoadListener() {
            @Override
            public void onLoadFinished() {
                // Each finished load returns to the top of the page and hides the loading view
                // shown since onViewCreated.
                webView.scrollTo(0, 0);
                loadingView.setVisibility(View.GONE);
            }

            // Close requests from the client are ignored in this fragment.
            @Override
            public void onCloseRequested() {
            }
        });
        webView.setWebViewClient(webClient);

        WebSettings webSettings = webView.getSettings();
        // JavaScript is on for loaded pages, while file URLs may not read other files or other
        // origins; those two settings exist only from API 16, hence the version check.
        webSettings.setJavaScriptEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        
        preButton = view.findViewById(IdRes.eu_tool_pre);
        // The previous button starts disabled and is enabled again by next; see onClick.
        preButton.setEnabled(false);
        preButton.setOnClickListener(this);
        view.findViewById(IdRes.eu_tool_c).setOnClickListener(this);
        view.findViewById(IdRes.eu_tool_next).setOnClickListener(this);
        
    }

    @Override
    public void onClick(View v) {
        // Centre always disables previous, next always enables it, and previous stays enabled only
        // when onPre returns true. With no listener set, previous keeps its state while centre and
        // next still change it.
        if (v.getId() == IdRes.eu_tool_pre) {
            if (listener != null) {
                if (!listener.onPre()) {
                    preButton.setEnabled(false);
                }else{
                    preButton.setEnabled(true);
                }
            }
        }else if (v.getId() == IdRes.eu_tool_c) {
            preButton.setEnabled(false);
            if (listener != null) {
                listener.onCenter();
            }
        } else if (v.getId() == IdRes.eu_tool_next) {
            preButton.setEnabled(true);
            if (listener != null) {
                listener.onNext();
            }
        }
    }
    
    
    @Override
    public boolean isReady() {
        return false;
    }

    public void showBottomBar(){
        // Must be called after onViewCreated; before that the bottom bar is null and an
        // ExceptionInInitializerError is thrown.
        if (bottomBar == null) {
            throw new ExceptionInInitializerError("the bottom bar has not loaded");
        }

        if (bottomBar != null) {
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    public void loadUrl2(String url) {

        // Throws when called before onViewCreated has found the WebView.
        if (webView == null) {
            throw new ExceptionInInitializerError("the web has not loaded");
        }
        
        webView.loadUrl(expandUrlPlaceholders(url));
    }

    /**
     * Replaces each {userid}, {appkey} and {version} with the stored user id setting, the app_key
     * string resource and the configured version; for example "p?u={userid}&v={version}" gets both
     * parts substituted. A null or empty URL is returned unchanged.
     */
    public String expandUrlPlaceholders(String url) {
        if (!TextUtils.isEmpty(url)) {
            String auth = JniApi.getAppSetting("tool_auth_UserId");
            String key = JniApi.appcontext.getString(StringRes.app_key);
            String version = AppConfig.getInstance().version;
            return url.replace("{userid}", auth).replace("{appkey}", key).replace("{version}", version);
        }
        return url;
    }

    public void loadHtml(String html) {

        if (webView == null) {
            throw new ExceptionInInitializerError("the web has not loaded");
        }

        // Relative links in the HTML resolve against the app's assets folder.
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }
    
    public void setListener(ToolbarListener listener) {
        this.listener = listener;
    }

    /**
     * 返回该类持有的WebView
     */
    public WebView getWebView() {
        return webView;
    }

    /**
     * 清空webview内容
     */
    public void clearPage() {
        // Loading about:blank drops the current page; nothing happens when no WebView exists yet.
        if (getWebView() != null) {
            getWebView().loadUrl("about:blank");
        }
    }

    /**
     * 清空ui的时候顺便提供一个清空回调
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearPage();
    }

    /**
     * EuBaseWebSample需要一个按钮处理机
     * 
     */
    public static interface ToolbarListener {
        /**
         * onPre's result decides whether the previous button stays enabled; the results of
         * onCenter and onNext are not read by this fragment.
         */
        public boolean onPre();
        
        public boolean onCenter();
        
        public boolean onNext();
    };
    
    

}
