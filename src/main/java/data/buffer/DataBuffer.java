/*
 * Contract for a closeable, iterable view of positioned items with a row count, an optional
 * metadata Bundle and two iteration styles. Both close and release must be implemented;
 * AbstractDataBuffer makes close call release.
 */
package data.buffer;

import android.os.Bundle;

import java.io.Closeable;
import java.util.Iterator;

import annotation.Nullable2;
import androidx.annotation.NonNull;

import keep.KeepAnnotation;

import com.google.android.gms.common.api.Releasable;

public interface DataBuffer<T> extends  Closeable,Iterable<T>,Releasable{
    @Override
    void close();
    @NonNull
    T get(int position);

    int getCount();

    @Nullable2
    @KeepAnnotation
    Bundle getMetadata();

    @Deprecated
    boolean isClosed();

    @Override
    @NonNull
    Iterator<T> iterator();

    @Override
    void release();

    @NonNull
    Iterator<T> singleRefIterator();
}
