package album.builder;

import android.content.Context;

import annotation.Nullable2;

/**
 * Standalone base for builders that need only a context, a file path, and string result and cancel
 * callbacks. It does not extend BaseAlbumBuilder, so it has no widget or checked item. Subclasses
 * launch their screen in execute.
 */
public abstract class PathBuilder<Returner extends PathBuilder> {
    Context context;

    String filePath;

    com.yanzhenjie.album.Action<String> resultCallback;
    com.yanzhenjie.album.Action<String> cancelCallback;

    public PathBuilder(Context context) {
        this.context = context;
    }

    /**
     * A null path is allowed; the field is also null by default.
     */
    public Returner setFilePath(@Nullable2 String filePath) {
        this.filePath = filePath;
        return (Returner) this;
    }

    public final Returner setCancelCallback(com.yanzhenjie.album.Action<String> callback) {
        this.cancelCallback = callback;
        return (Returner) this;
    }

    public final Returner setResultCallback(com.yanzhenjie.album.Action<String> callback) {
        this.resultCallback = callback;
        return (Returner) this;
    }

    public abstract void execute();

}
