/*
 * Runs the translation screen in a web view that loads a bundled HTML page and exposes two Java
 * objects to the page's JavaScript, one for speech and one for translation. When a translation
 * result arrives, finishTranslate writes it on the UI thread into the page element named by the
 * result's tag. It also stores the result in the cache under a fixed key. Speech recognition
 * results come back through handleActivityResult, which fills the page's input field and calls the
 * page's translate() function. The fragment registers itself as the application's resume listener
 * only while tab index 1 is current.
 */
package com.altatro.dict.activity.dict;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.altatro.dict.AppResources.IdRes;
import com.altatro.dict.AppResources.LayoutRes;
import com.altatro.dict.MainApplication;
import com.altatro.dict.activity.BaseFragment;
import com.altatro.dict.activity.TabManagerActivity;
import com.altatro.dict.ui.widget.InputWebView;
import com.altatro.dict.util.SpeechUtil;
import com.altatro.dict.util.TranslationUtil;
import com.altatro.dict.util.ViewUtils;
import cache.CacheManager;
import com.altatro.topics.io.loopj.httpcache.entities.HttpCacheEntity;

import java.util.ArrayList;

public class TranslationFragment extends BaseFragment implements MainApplication.ResumeListener {
  public static final String TAG = "TranslationFragment";
  public static final String HTML_CACHE_KEY = "translate_html";
  /**
   * This instance is the object the page reaches as "transutil", so its callbacks arrive here.
   */
  private Translation translation = new Translation();
  private TranslationWebViewClient webViewClient;
  private InputWebView webView;
  private SpeechUtil speechUtil;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(LayoutRes.dict_translation_fragment, container, false);
    return v;
  }

  @TargetApi(19)
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The web view is looked up in the activity's layout, not in this fragment's own view. It must
    // therefore exist once the activity has been created.
    webView = (InputWebView) getSherlockActivity().findViewById(IdRes.webview);
    // WebView设置
    webView.setScrollbarFadingEnabled(true);
    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    speechUtil = SpeechUtil.shareInstance(getSherlockActivity());
    webViewClient = new TranslationWebViewClient(speechUtil, this);
    webView.setWebViewClient(webViewClient);
    // The page's scripts address these objects by the names "speechutil" and "transutil". The
    // names are registered before the page loads at the end of this method.
    webView.addJavascriptInterface(speechUtil, "speechutil");
    webView.addJavascriptInterface(translation, "transutil");
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    ViewUtils.setupWebView(getSherlockActivity(), webView);
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
      }
    });

    webView.requestFocus(View.FOCUS_DOWN);
    // The listener returns false, so touches still reach the web view after focus has been taken
    // back.
    webView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
          // Regain focus on touch so the web view keeps receiving input
          case MotionEvent.ACTION_DOWN:
          case MotionEvent.ACTION_UP:
            if (!v.hasFocus()) {
              v.requestFocus();
            }
            break;
        }
        return false;
      }
    });
    // Loaded last, after the client, the JavaScript interfaces and the settings are in place, so
    // the page sees them from its first script.
    webView.loadUrl("file:///android_asset/trans.htm");


  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The result is handled before the base class sees it.
    handleActivityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Only the fragment on tab index 1 becomes the resume listener. On other tabs any earlier
    // registration is left as it is.
    if (TabManagerActivity.currentTabIndex == 1) {
      MainApplication.setResumeListener(this);
    }
  }

  @Override
  public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    // Only a successful result that carries data is handled. Of the recognized phrases, the first
    // is taken as the best match.
    if (data != null && resultCode == Activity.RESULT_OK) {
      ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
      if (matches != null && matches.size() > 0) {
        // Escape the recognized text for the single-quoted JavaScript string
        String spokenText = matches.get(0).replace("\\", "\\\\").replace("'", "\\'");
        // Hides the page's tips element, puts the text into the trans_orgText field and resizes
        // the text area. Translation then starts in a second, separate script call.
        webView.loadUrl("javascript:$kit.el8id(\"trans_tips\").style.display = \"none\";"
                + "document.getElementById('trans_orgText').value = '" + spokenText + "';" + "window.textareaInput.fixHeight();");
        webView.loadUrl("javascript:translate();");
      }
    }
  }

  public class Translation extends TranslationUtil {
    @Override
    public void finishTranslate(final TranslationUtil.TranslationData translationData) {
      // The result can arrive after the fragment has left its activity. In that case it is
      // dropped: nothing is shown and nothing is cached.
      if (getSherlockActivity() != null && !getSherlockActivity().isFinishing()) {
        getSherlockActivity().runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // %1$s is the id of the element to fill and %2$s is the escaped result. For a tag of
            // "x" the page runs document.getElementById('x').innerHTML = '...'.
            String load = String.format("javascript:document.getElementById('%1$s').innerHTML = '%2$s'", translationData.tag, translationData.escapeResult());
            webView.loadUrl(load);
          }
        });
        // Saving runs on the thread that delivered the result, not on the UI thread.
        saveTranslation(translationData);
      }
    }
  }

  public void saveTranslation(TranslationUtil.TranslationData userData) {

    // The cache entry is keyed by the source text. Its body is the escaped result encoded with the
    // platform's default charset, and it is grouped under HTML_CACHE_KEY.
    HttpCacheEntity htmlCacheEntity = new HttpCacheEntity(userData.text, userData.escapeResult().getBytes(), HTML_CACHE_KEY);
    CacheManager.put(htmlCacheEntity);

  }

  @Override
  public boolean isReady() {
    // Always false for this fragment.
    return false;
  }

}
