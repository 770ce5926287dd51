/*
 * Declares callbacks for a connection becoming established, being suspended with a cause and flag,
 * or failing.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import annotation.Nullable2;

public interface ConnectionEvents {
    void onConnected(@Nullable2 Bundle bundle);

    void onConnectionSuspended(int cause, boolean flag);

    void onConnectionFailed(ConnectionResult result);
}
