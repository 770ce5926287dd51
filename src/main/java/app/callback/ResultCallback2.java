package app.callback;

/** A result handed back with whether it was had. */
public interface ResultCallback2<T> {
    void onResult(boolean success, T result);
}
