/*
 * Result callback that shows a translation in an ExplainWebView by loading a URL built from the
 * result text placed between two decoded strings. On failure it loads the localized load-failed
 * message between decoded strings in the same way. When the web view is null, both methods do
 * nothing.
 */
package app.util2;

import com.altatro.R;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.util.JniApi;

import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;
import com.altatro.dict.util.TranslationBase.TranslationResult;

import kotlin.jvm.internal.Intrinsics;

public final class ExplainLoader$ExplainLoadCallback implements ResultCallback<TranslationResult> {
    final ExplainWebView webView;

    ExplainLoader$ExplainLoadCallback(ExplainWebView explainWebView) {
        this.webView = explainWebView;
    }

    @Override
    public void onFailure(int code, Exception e) {
        // Throws NullPointerException if no exception object was passed.
        Intrinsics.checkNotNullParameter(e, StringDecryptorHolder.decode(new byte[]{}, new byte[]{}));
        ExplainWebView explainWebView = this.webView;
        if (explainWebView != null) {
            explainWebView.loadUrl(StringDecryptorHolder.decode(new byte[]{}, new byte[]{}) + JniApi.getAppContext().getString(R.string.explain_load_failed) + StringDecryptorHolder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResult(TranslationResult translationResult) {
        ExplainWebView explainWebView = this.webView;
        if (explainWebView != null) {
            StringBuilder builder = new StringBuilder().append(StringDecryptorHolder.decode(new byte[]{}, new byte[]{}));
            // A null result appends the text "null", because StringBuilder.append does that for a
            // null String.
            builder.append(translationResult != null ? translationResult.getText() : null);
            builder.append(StringDecryptorHolder.decode(new byte[]{}, new byte[]{}));
            explainWebView.loadUrl(builder.toString());
        }
    }
}
