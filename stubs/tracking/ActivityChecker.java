// Stand-in for the analytics library's web view tracking, which no registry serves: tracks and sends nothing.
package tracking;

import android.webkit.WebView;

public final class ActivityChecker {
    public static void track(WebView webView) {
    }
}
