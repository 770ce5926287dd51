/*
 * Two-argument callback whose accept may throw RemoteException, so callers must handle remote
 * failures.
 */
package app.connection;

import android.os.RemoteException;

import androidx.annotation.NonNull;

@keep.KeepAnnotation
public interface RemoteBiConsumer<T, U> {
    @keep.KeepAnnotation
    void accept(@NonNull T t, @NonNull U u) throws RemoteException;
}
