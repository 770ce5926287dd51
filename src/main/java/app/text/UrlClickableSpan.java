/*
 * ClickableSpan that keeps the URL it was built with in a public field; URLSpanConverter creates
 * it from a URLSpan's URL.
 */
package app.text;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import app.strings.StringDecryptorHolder;

public class UrlClickableSpan extends ClickableSpan {
    private static final String DEFAULT_TEXT = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    public String url;

    public UrlClickableSpan(String url) {
        this.url = url;
    }

    private Context resolveContext(Context context) {
        return context;
    }

    @Override
    public void onClick(View widget) {
        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    }
}
