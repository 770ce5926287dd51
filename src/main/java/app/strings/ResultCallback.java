package app.strings;

/**
 * Generic result callback interface
 * @param <T> Type of returned result
 */
public interface ResultCallback<T> {
    void onResult(T result);
    void onFailure(int code, Exception ex);

    int CODE_OK        = 0;
    int CODE_CANCELLED = 500;
    int CODE_NETWORK   = 1001;
    int CODE_TIMEOUT   = 1002;
    int CODE_PARSE     = 1102;
    int CODE_SERVER    = 1101;
}
