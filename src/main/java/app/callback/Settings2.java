package app.callback;

import app.strings.StringDecryptorHolder;

/** Addresses of the app's own web pages (hidden in the build, as the code hides them elsewhere). */
public final class Settings2 {
    public static final String URL_HOME = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    public static final String URL_HOME_ALT = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    public static final String URL_HOME_DEFAULT = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    public static final String WIKI_URL_PREFIX = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    public static final String rewardUrl = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

    private Settings2() {
    }
}
