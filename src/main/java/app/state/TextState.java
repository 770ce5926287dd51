package app.state;

import android.os.Bundle;

import util.Assertions;

import app.parcel.ExperimentalApi;
import common.StringKeys;

@ExperimentalApi
public final class TextState {
    public final String text;

    // Bundle key
    private static final String KEY_TEXT =
            StringKeys.key(0);

    public TextState(String text) {
        this.text = text;
    }

    public static TextState fromBundle(Bundle bundle) {
        // getString returns null for a missing key, and that null goes to checkNotNull instead of
        // straight into text.
        return new TextState(Assertions.checkNotNull(bundle.getString(KEY_TEXT)));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEXT, text);
        return bundle;
    }
}
