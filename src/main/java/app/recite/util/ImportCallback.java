package app.recite.util;

import com.altatro.io.http.BooleanCallback;

/** Told when an import starts, then of its result. */
public interface ImportCallback extends BooleanCallback {
    void onStart();
}
