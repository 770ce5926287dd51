/*
 * Extends BaseAlbumBuilder for multi-item use by binding the base result and checked types to
 * ArrayList of the given parameters. It adds a start position, a gallery checkable flag, and
 * per-item check and uncheck callbacks, which GalleryBuilder reads when it builds its intent.
 */
package album.builder;

import android.content.Context;

import java.util.ArrayList;

import androidx.annotation.IntRange;

public abstract class MultiSelectBuilder<Returner extends MultiSelectBuilder, Result, Cancel, Checked> extends BaseAlbumBuilder<Returner, ArrayList<Result>, Cancel, ArrayList<Checked>> {
    /**
     * When their setters are never called, galleryCheckable stays false and currentPosition stays
     * 0, the first item.
     */
    boolean galleryCheckable;
    int currentPosition;

    com.yanzhenjie.album.ItemAction<Checked> checkCallback;
    com.yanzhenjie.album.ItemAction<Checked> uncheckCallback;

    public MultiSelectBuilder(Context context) {
        super(context);
    }

    public Returner setGalleryCheckable(boolean checkable) {
        this.galleryCheckable = checkable;
        return (Returner) this;
    }

    /**
     * Set checked list.
     */
    public final Returner setCheckedList(ArrayList<Checked> checkedList) {
        // Only a reference to the caller's list is stored, so changes made to that list before
        // execute are still seen.
        this.checkedItem = checkedList;
        return (Returner) this;
    }

    /**
     * Current position.
     */
    public Returner setCurrentPosition(@IntRange(from = 0, to = Integer.MAX_VALUE) int currentPosition) {
        this.currentPosition = currentPosition;
        return (Returner) this;
    }

    public Returner setCheckCallback(com.yanzhenjie.album.ItemAction<Checked> callback) {
        this.checkCallback = callback;
        return (Returner) this;
    }

    public Returner setUncheckCallback(com.yanzhenjie.album.ItemAction<Checked> callback) {
        this.uncheckCallback = callback;
        return (Returner) this;
    }

}
