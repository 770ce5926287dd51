package app.util2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import app.strings.WordLookup;

/**
 * Shows the quick search's explanation in the peek container: the word picked on screen is looked up in the
 * sentence it stands in, and its explanation goes into the container's web view under the word as title.
 */
public class ExplainLoader {
    private final PeekCallback callback;
    private LinearLayout container;
    private ExplainWebView webView;
    private boolean ready;

    public ExplainLoader(PeekCallback callback) {
        this.callback = callback;
    }

    public void attachContainer(LinearLayout container) {
        this.container = container;
        this.webView = container.findViewById(R.id.peek_explain_web);
    }

    public boolean isAttached() {
        return container != null;
    }

    // An explanation is shown
    public boolean isReady() {
        return ready;
    }

    public void reset() {
        ready = false;
        if (webView != null) {
            webView.loadUrl("about:blank");
        }
    }

    // Looks the callback's word up in its sentence
    public void refresh() {
        if (!isAttached()) {
            return;
        }
        String word = callback.ʼᵔ();
        WordLookup.lookupSentenceInContext(container.getContext(), word, callback.ʾʼ(), 0, null,
                new ExplainLoader$ExplainLookupCallback(webView, container, this, word));
    }

    public void setWord(String word) {
        callback.ʾˊ(word);
        ((TextView) container.findViewById(R.id.word_title)).setText(word);
    }

    public void clear() {
        if (webView != null) {
            webView.stopLoading();
        }
        reset();
    }

    public void destroy() {
        if (webView != null) {
            webView.destroy();
        }
        webView = null;
        container = null;
        ready = false;
    }

    public static void showExplain(ExplainLoader loader, DBIndex idx, HtmlExplain explain, String word) {
        loader.ready = true;
        loader.webView.loadDataWithBaseURL("file:///android_asset/", explain.html, "text/html", "utf-8", null);
    }

    /** Closes the peek view that this loader fills. */
    public void dismiss() {
        if (callback != null) {
            callback.onClose();
        }
    }

    public interface PeekCallback {
        boolean ʻⁱ();

        String ʼᵔ();

        void ʼﹶ(boolean isLoading);

        String ʾʼ();

        void ʾˊ(String dict);

        boolean ʾˏ();

        void onClose();
    }
}
