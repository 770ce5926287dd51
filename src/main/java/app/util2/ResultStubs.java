/*
 * Provides no-op callback hooks: emptyList returns a new empty ArrayList, while onEvent and
 * onClose ignore their arguments.
 */
package app.util2;

import java.util.ArrayList;
import java.util.List;

public final class ResultStubs {
    public static List emptyList(ResultContract.Callback callback) {
        return new ArrayList<>();
    }

    public static void onEvent(ResultContract.Callback callback, int code) {
    }

    public static void onClose(ResultContract.Callback callback) {
    }
}
