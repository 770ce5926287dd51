/*
 * Base buffer that presents a possibly null DataHolder as a DataBuffer, leaving subclasses to turn
 * a position into an item through get. Count, metadata, closed state and release all read or close
 * the same holder. A null holder acts as an empty, already closed buffer: count 0, metadata null,
 * isClosed true, and release does nothing.
 */
package data.buffer;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;

import annotation.Nullable2;
import androidx.annotation.NonNull;

import keep.KeepAnnotation;

public abstract class AbstractDataBuffer<T> implements DataBuffer<T> {
    @Nullable2
    @KeepAnnotation
    protected final DataHolder holder;

    @KeepAnnotation
    protected AbstractDataBuffer(@Nullable2 DataHolder dataHolder) {
        this.holder = dataHolder;
    }

    /**
     * Final, so every close goes through release; subclasses change teardown by overriding release
     * instead.
     */
    @Override
    public final void close() {
        this.release();
    }

    @Override
    public int getCount() {
        return this.holder == null ? 0 : this.holder.getCount();
    }

    @Nullable2
    @Override
    public final Bundle getMetadata() {
        return this.holder == null ? null : this.holder.getMetadata();
    }

    @Deprecated
    @Override
    public boolean isClosed() {
        return this.holder == null || this.holder.isClosed();
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        return new DataBufferIterator<T>(this);
    }

    @Override
    public void release() {
        // The holder field is kept after closing, so isClosed afterwards reports the holder's own
        // closed state.
        if (this.holder != null) {
            this.holder.close();
        }
    }

    @NonNull
    @Override
    public Iterator<T> singleRefIterator() {
        return new SingleRefDataBufferIterator<T>(this);
    }

    @NonNull
    @Override
    public abstract T get(int position);
}
