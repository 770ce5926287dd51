package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altatro.dict.DBIndex;
import com.altatro.dict.model.ExplainSection;
import com.altatro.dict.OnlineDicData;

import java.util.ArrayList;

import codec.StringDecoder;

/**
 * Web view client of the older explanation pages: holds the word shown and the sections and online
 * data of its explanation.
 */
public class DictWebClient extends WebViewClient {

    public DBIndex currentIndex;
    public ArrayList<ExplainSection> expSection = new ArrayList<>();
    public ArrayList<OnlineDicData> onlineData = new ArrayList<>();
    /** Set by the review screen, whose pages show one card at a time. */
    public boolean reviewMode;

    protected final Activity activity;
    protected final WebView webView;

    public DictWebClient(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /** The explanation's html inside the page frame that the explanation pages share. */
    public static String wrapHtml(String html) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + html + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
