/*
 * Turns a URLSpan into a UrlClickableSpan carrying the same URL string, for use with
 * SpanUtils.replaceSpans.
 */
package app.text;

import android.text.style.URLSpan;

public class URLSpanConverter implements SpanUtils.SpanConverter<URLSpan,UrlClickableSpan> {
    @Override
    public UrlClickableSpan convert(URLSpan originalUrlSpan) {
        return new UrlClickableSpan(originalUrlSpan.getURL());
    }

}
