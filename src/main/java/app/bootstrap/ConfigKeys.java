package app.bootstrap;

import codec.StringDecoder;

/** Keys of the extras that a screen hands to the one it opens. */
public final class ConfigKeys {

    public static final String INTENT_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String INTENT_DATA = StringDecoder.decode(new byte[]{}, new byte[]{});

    private ConfigKeys() {
    }
}
