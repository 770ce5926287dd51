/*
 * Adds grid and selection options to BaseAlbumBuilder: whether a camera entry shows, the column
 * count, whether items are checkable, and filters on titles and sizes. This class never reads
 * these values; they are package fields for subclasses.
 */
package album.builder;

import android.content.Context;

import androidx.annotation.IntRange;

public abstract class ChoiceBuilder<Returner extends ChoiceBuilder, Result, Cancel, Checked> extends BaseAlbumBuilder<Returner, Result, Cancel, Checked> {

    boolean showCamera = true;

    /**
     * Defaults to 2, the low end of the range that setColumnCount declares. Values outside 2 to 4
     * are still stored, because IntRange is not enforced at run time.
     */
    int columnCount = 2;

    boolean checkable = true;

    /**
     * Both filters stay null until set.
     */
    com.yanzhenjie.album.Filter<String> titleCallback;
    com.yanzhenjie.album.Filter<Long> sizeCallback;

    ChoiceBuilder(Context context) {
        super(context);
    }

    public Returner setCheckable(boolean checkable) {
        this.checkable = checkable;
        return (Returner) this;
    }

    public Returner setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return (Returner) this;
    }

    public Returner setColumnCount(@IntRange(from = 2, to = 4) int count) {
        this.columnCount = count;
        return (Returner) this;
    }

    public Returner setTitleCallback(com.yanzhenjie.album.Filter<String> callback) {
        this.titleCallback = callback;
        return (Returner) this;
    }

    public Returner setSizeCallback(com.yanzhenjie.album.Filter<Long> callback) {
        this.sizeCallback = callback;
        return (Returner) this;
    }

}
