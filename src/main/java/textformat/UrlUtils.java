package textformat;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.widget.TextView;

/** Shows a text with the web addresses in it as links. */
public class UrlUtils {

    /** The text at the given size in sp, its web addresses opened by a tap. */
    public static void applyTextFormat(Context context, TextView textView, String text, int sizeSp) {
        SpannableString spannable = new SpannableString(text);
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
