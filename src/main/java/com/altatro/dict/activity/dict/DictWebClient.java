package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictRepository;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.model.ExplainSection;
import com.altatro.dict.OnlineDicData;

import java.io.File;
import java.util.ArrayList;
import java.util.Stack;

import app.strings.WordLookup;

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
    /** The words shown, the current one last; a word is pushed only while recordHistory is set. */
    public Stack<DBIndex> historyStack = new Stack<>();
    public boolean recordHistory = true;
    public boolean testMode;
    /** Set by pages that show a sample rather than a looked-up word. */
    public boolean sampleMode;
    /** The study category that the user picked for the current word. */
    public CustomizeListItem studyCategory;
    private LoadListener loadListener;
    private SearchHiddenCallback searchHiddenCallback;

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

    public interface LoadListener {
        void onLoadFinished();

        void onCloseRequested();
    }

    public interface SearchHiddenCallback {
        void onSearchHidden();
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setSearchHiddenCallback(SearchHiddenCallback searchHiddenCallback) {
        this.searchHiddenCallback = searchHiddenCallback;
    }

    /** Looks the word up and shows its explanation, keeping it in the history unless it is to be skipped. */
    public void loadIndex(DBIndex index) {
        if (index == null) {
            return;
        }
        currentIndex = index;
        if (recordHistory && !index.skipHistory && (historyStack.isEmpty() || historyStack.peek() != index)) {
            historyStack.push(index);
        }
        DictRepository.loadExplain(activity, index, 0, new DictRepository.LookupCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(boolean success, DBIndex outIdx, HtmlExplain explain) {
                if (explain == null) {
                    return;
                }
                expSection = explain.expSection;
                onlineData = explain.olnData;
                webView.loadDataWithBaseURL("file:///android_asset/", explain.html, "text/html", "utf-8", null);
            }
        });
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (searchHiddenCallback != null) {
            searchHiddenCallback.onSearchHidden();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (currentIndex != null && currentIndex.scrollPosY > 0) {
            view.scrollTo(0, currentIndex.scrollPosY);
        }
        if (loadListener != null) {
            loadListener.onLoadFinished();
        }
    }

    /** Shows the word that the current conjugated form comes from. */
    public void showOriginalWord() {
        if (currentIndex != null) {
            loadIndex(DictRepository.lookupIndex(WordLookup.getCgVerb(currentIndex.recordId), false));
        }
    }

    public void addNote(WebView view) {
        Intent intent = new Intent(activity, AnnotateEditActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), currentIndex);
        activity.startActivity(intent);
    }

    /** Shows the study rating on the page; 0 clears it. */
    public void updateRating(int rating, WebView view) {
        view.loadUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), rating == 0 ? -1 : rating));
    }

    /** Marks the sentence with this id as a favourite on the page. */
    public void markFavSentence(int id) {
        webView.loadUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), id));
    }

    public void setAutoLinkEnabled(boolean enabled) {
        webView.loadUrl(enabled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** Shows the picture kept for the current word in the temp folder, if there is one. */
    public void setThumbnail() {
        File file = new File(LocalStorage.getTempPath(), currentIndex.word);
        if (file.exists()) {
            webView.loadUrl(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getAbsolutePath()));
        }
    }

    public void clearThumbnail() {
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
