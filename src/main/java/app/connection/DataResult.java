/*
 * Base result pairing a Status with the DataHolder it came from, as both Result and Releasable.
 * The one-argument constructor derives the status from the holder's status code. release closes
 * the holder, skipping it when null, and getStatus returns the stored status.
 */
package app.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

import keep.KeepAnnotation;

@KeepAnnotation
public abstract class DataResult implements Releasable, Result {
    @KeepAnnotation
    @NonNull
    protected final Status status;

    @KeepAnnotation
    @NonNull
    protected final DataHolder dataHolder;

    @KeepAnnotation
    protected DataResult(@NonNull DataHolder dataHolder2) {
        // A null holder throws here, since getStatusCode runs before the delegated constructor.
        this(dataHolder2, new Status(dataHolder2.getStatusCode()));
    }

    @KeepAnnotation
    protected DataResult(@NonNull DataHolder dataHolder2, @NonNull Status status2) {
        this.status = status2;
        this.dataHolder = dataHolder2;
    }

    @Override
    @KeepAnnotation
    public void release() {
        DataHolder dataHolder2 = this.dataHolder;
        if (dataHolder2 != null) {
            dataHolder2.close();
        }
    }

    @Override
    @NonNull
    @KeepAnnotation
    public Status getStatus() {
        return this.status;
    }
}
