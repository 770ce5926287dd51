package app.websettings;

import android.webkit.WebSettings;

/** Web view settings that some devices need set apart: how a page loaded over https may load content over http. */
public final class WebSettingsHelper {
    private WebSettingsHelper() {
    }

    /** @param mixedContentMode one of WebSettings' MIXED_CONTENT_ modes (0 always allow, 2 compatibility) */
    public static void applySetting(WebSettings settings, int mixedContentMode) {
        settings.setMixedContentMode(mixedContentMode);
    }
}
