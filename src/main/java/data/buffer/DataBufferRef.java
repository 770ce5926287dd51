/*
 * Base for objects that read typed column values from a shared DataHolder at one row. The
 * constructor and setRowIndex check the row against the holder's count, then store the row and a
 * window offset derived from it. Every typed getter passes the column, rowIndex and windowOffset
 * to the holder. A subclass can point the same object at another row with setRowIndex instead of
 * creating a new reference.
 */
package data.buffer;

import android.database.CharArrayBuffer;
import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;

import com.google.android.gms.common.internal.Objects;

import com.google.android.gms.common.internal.Preconditions;

import annotation.Nullable2;
import androidx.annotation.NonNull;

import keep.KeepAnnotation;

@KeepAnnotation
public abstract class DataBufferRef {
    @NonNull
    @KeepAnnotation
    protected final DataHolder dataHolder;
    @KeepAnnotation
    protected int rowIndex;
    /**
     * Set only in setRowIndex, together with rowIndex. Writing the protected rowIndex directly
     * leaves this value matching the old row.
     */
    private int windowOffset;

    @KeepAnnotation
    public DataBufferRef(@NonNull DataHolder dataHolder, int rowIndex) {
        // checkNotNull throws on a null holder, so dataHolder is never null after construction.
        this.dataHolder = Preconditions.checkNotNull(dataHolder);
        this.setRowIndex(rowIndex);
    }

    @Override
    @KeepAnnotation
    public boolean equals(@Nullable2 Object obj) {
        if (obj instanceof DataBufferRef) {
            DataBufferRef that = (DataBufferRef) obj;
            // Equality needs the very same holder instance, not an equal one, plus the same row
            // and window offset. hashCode mixes the same three values, so equal references hash
            // alike.
            return Objects.equal(that.rowIndex, this.rowIndex) && Objects.equal(that.windowOffset, this.windowOffset) && that.dataHolder == this.dataHolder;
        } else {
            return false;
        }
    }

    @Override
    @KeepAnnotation
    public int hashCode() {
        return Objects.hashCode(this.rowIndex, this.windowOffset, this.dataHolder);
    }

    @KeepAnnotation
    protected void copyString(@NonNull String column, @NonNull CharArrayBuffer buffer) {
        this.dataHolder.ʼʿ(column, this.rowIndex, this.windowOffset, buffer);
    }

    @KeepAnnotation
    protected boolean getBoolean(@NonNull String column) {
        return this.dataHolder.ﹳ(column, this.rowIndex, this.windowOffset);
    }

    @NonNull
    @KeepAnnotation
    protected byte[] getBlob(@NonNull String column) {
        return this.dataHolder.ʿʿ(column, this.rowIndex, this.windowOffset);
    }

    @KeepAnnotation
    protected int getRowIndex() {
        return this.rowIndex;
    }

    @KeepAnnotation
    protected double getDouble(@NonNull String column) {
        return this.dataHolder.ʻᐧ(column, this.rowIndex, this.windowOffset);
    }

    @KeepAnnotation
    protected float getFloat(@NonNull String column) {
        return this.dataHolder.ʻᵢ(column, this.rowIndex, this.windowOffset);
    }

    @KeepAnnotation
    protected int getInt(@NonNull String column) {
        return this.dataHolder.ˆˆ(column, this.rowIndex, this.windowOffset);
    }

    @KeepAnnotation
    protected long getLong(@NonNull String column) {
        return this.dataHolder.ˏˏ(column, this.rowIndex, this.windowOffset);
    }

    @NonNull
    @KeepAnnotation
    protected String getString(@NonNull String column) {
        return this.dataHolder.ٴٴ(column, this.rowIndex, this.windowOffset);
    }

    @KeepAnnotation
    public boolean hasColumn(@NonNull String column) {
        return this.dataHolder.ʻˎ(column);
    }

    @KeepAnnotation
    protected boolean isNull(@NonNull String column) {
        return this.dataHolder.ʻـ(column, this.rowIndex, this.windowOffset);
    }

    @KeepAnnotation
    public boolean isValid() {
        // Depends only on whether the holder is closed, not on whether rowIndex is still in range.
        return !this.dataHolder.isClosed();
    }

    @Nullable2
    @KeepAnnotation
    protected Uri getUri(@NonNull String column) {
        String uriString = this.dataHolder.ٴٴ(column, this.rowIndex, this.windowOffset);
        // A null stored string gives a null Uri instead of being passed to Uri.parse.
        return uriString == null ? null : Uri.parse(uriString);
    }

    // Checks the row lies inside the holder and caches the window that contains it.
    protected final void setRowIndex(int rowIndex) {
        // Example: with a holder count of 5, rows 0 through 4 pass, while 5 or -1 throw
        // IllegalArgumentException before either field changes.
        Preconditions.checkArgument(rowIndex >= 0 && rowIndex < this.dataHolder.getCount());
        this.rowIndex = rowIndex;
        this.windowOffset = this.dataHolder.ʻˈ(this.rowIndex);
    }
}
