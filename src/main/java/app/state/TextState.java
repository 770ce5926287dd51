/*
 * Wraps one string and round-trips it through a Bundle under a single key, though it does not
 * implement Bundleable.
 */
package app.state;

import android.os.Bundle;

import com.google.android.exoplayer2.util.Assertions;

import app.parcel.ExperimentalApi;
import com.google.android.exoplayer2.util.Util;

@ExperimentalApi
public final class TextState {
    public final String text;

    // Bundle key
    private static final String KEY_TEXT =
            Util.intToStringMaxRadix(0);

    public TextState(String text) {
        this.text = text;
    }

    /**
     * getString returns null for a missing key, so checkNotNull makes such a bundle fail here
     * instead of producing a null text.
     */
    public static TextState fromBundle(Bundle bundle) {
        return new TextState(Assertions.checkNotNull(bundle.getString(KEY_TEXT)));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEXT, text);
        return bundle;
    }
}
