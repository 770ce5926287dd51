/*
 * Word-lookup callback that drives the explanation screen. When a network fetch starts, it shows
 * the progress view and points the reload button at a retry of that fetch. When a result arrives,
 * it hides the progress view and, if the HTML is non-empty, passes it to ExplainLoader.showExplain
 * and writes the word into the title. Nothing is done with a result once the loader reports it is
 * not attached. All four fields are fixed at construction.
 */
package app.util2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.html.ExplainWebView;

import app.dict.HtmlExplainCallback;
import app.strings.StringDecryptorHolder;
import app.strings.WordLookup;

import kotlin.jvm.internal.Intrinsics;

public final class ExplainLoader$ExplainLookupCallback implements WordLookup.ExplainCallback {
    final ExplainLoader $loader;
    final View $rootView;
    final String $word;
    final ExplainWebView $webView;

    ExplainLoader$ExplainLookupCallback(ExplainWebView explainWebView, View view, ExplainLoader explainLoader, String word) {
        this.$webView = explainWebView;
        this.$rootView = view;
        this.$loader = explainLoader;
        this.$word = word;
    }

    private static final void onRetryClick(HtmlExplainCallback htmlExplainCallback, View view) {
        // A null callback makes the reload click do nothing; otherwise it loads again with true.
        if (htmlExplainCallback != null) {
            htmlExplainCallback.loadExplain(true);
        }
    }

    @Override // app.strings.WordLookup.ExplainCallback
    public void onResult(boolean success, DBIndex dBIndex, HtmlExplain htmlExplain) {
        Intrinsics.checkNotNullParameter(dBIndex, StringDecryptorHolder.decode(new byte[]{}, new byte[]{}));
        // Once detached, even hiding the progress view is skipped.
        if (this.$loader.isAttached()) {
            this.$webView.client.hideProgressView(this.$rootView.findViewById(R.id.progress_view));
            // Only non-empty HTML is shown; in every other case only the progress view is hidden.
            if (htmlExplain != null && !TextUtils.isEmpty(htmlExplain.html)) {
                ExplainLoader explainLoader = this.$loader;
                String word = this.$word;
                // showExplain gets "" for a null word, but the title below is set from the raw
                // field.
                if (word == null) {
                    word = "";
                }
                ExplainLoader.showExplain(explainLoader, dBIndex, htmlExplain, word);
                View titleView = this.$rootView.findViewById(R.id.word_title);
                // Throws if the layout has no title view, before the cast.
                Intrinsics.checkNotNull(titleView, StringDecryptorHolder.decode(new byte[]{}, new byte[]{}));
                ((TextView) titleView).setText(this.$word);
            }
        }
    }

    @Override // app.strings.WordLookup.ExplainCallback
    public void onStartNetworkExecute(HtmlExplainCallback htmlExplainCallback) {
        this.$webView.client.showProgressView(this.$rootView.findViewById(R.id.progress_view));
        // Each fetch start replaces the reload listener, so a retry always uses the latest
        // callback.
        this.$rootView.findViewById(R.id.reload).setOnClickListener(view -> onRetryClick(htmlExplainCallback, view));
    }
}
