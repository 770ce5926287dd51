package app.connection;

import com.google.android.gms.common.ConnectionResult;

import androidx.annotation.NonNull;

/**
 * Listener for connection failures. Used with {@link NonGmsServiceBrokerClient}
 */
@keep.KeepAnnotation
public interface ConnectionFailureListener {
    /**
     * Called when a connection attempt fails with the given result.
     */
    @common.InternalApi
    @keep.KeepAnnotation
    void onConnectionFailed(@NonNull ConnectionResult connectionResult);
}
