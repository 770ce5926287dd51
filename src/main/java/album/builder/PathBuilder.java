package album.builder;

import android.content.Context;

import annotation.Nullable2;

/**
 * Base for builders that yield a single file path. The path may stay null.
 */
public abstract class PathBuilder<Returner extends PathBuilder> {
    Context context;

    String filePath;

    listener.Callback<String> resultCallback;
    listener.Callback<String> cancelCallback;

    public PathBuilder(Context context) {
        this.context = context;
    }

    /**
     * Null is allowed and passed on unchanged.
     */
    public Returner setFilePath(@Nullable2 String filePath) {
        this.filePath = filePath;
        return (Returner) this;
    }

    public final Returner setCancelCallback(listener.Callback<String> callback) {
        this.cancelCallback = callback;
        return (Returner) this;
    }

    public final Returner setResultCallback(listener.Callback<String> callback) {
        this.resultCallback = callback;
        return (Returner) this;
    }

    public abstract void execute();

}
