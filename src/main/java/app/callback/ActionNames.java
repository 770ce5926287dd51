package app.callback;

import app.strings.StringDecryptorHolder;

/** Actions of the app's own local broadcasts. */
public final class ActionNames {
    /** An online dictionary's explanation was added to the explain page. */
    public static final String ACTION_ONLINE_EXPLAIN = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    /** The explanation page's options menu is to be built again. */
    public static final String REFRESH_MENU = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

    private ActionNames() {
    }
}
