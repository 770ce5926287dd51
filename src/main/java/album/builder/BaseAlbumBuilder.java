/*
 * Root of the album builders. It keeps the context, the result and cancel callbacks, the UI widget
 * and the pre-checked item, and each subclass launches its screen in execute. The setters are
 * final and chain through an unchecked cast to Returner.
 */
package album.builder;

import android.content.Context;

import com.yanzhenjie.album.api.widget.Widget;

import annotation.Nullable2;

public abstract class BaseAlbumBuilder<Returner extends BaseAlbumBuilder, Result, Cancel, Checked> {
    final Context context;

    com.yanzhenjie.album.Action<Result> resultCallback;
    com.yanzhenjie.album.Action<Cancel> cancelCallback;

    Widget widget;

    Checked checkedItem;

    BaseAlbumBuilder(Context context) {
        this.context = context;
        // The widget starts as the default for this context. setWidget can later replace it, even
        // with null.
        this.widget = Widget.getDefaultWidget(context);
    }

    public final Returner setCancelCallback(com.yanzhenjie.album.Action<Cancel> callback) {
        this.cancelCallback = callback;
        return (Returner) this;
    }

    public final Returner setResultCallback(com.yanzhenjie.album.Action<Result> callback) {
        this.resultCallback = callback;
        return (Returner) this;
    }

    /**
     * Passing null clears the default set in the constructor rather than restoring it.
     */
    public final Returner setWidget(@Nullable2 Widget widget) {
        this.widget = widget;
        return (Returner) this;
    }

    public abstract void execute();

}
