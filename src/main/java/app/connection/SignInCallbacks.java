/*
 * Callbacks a SignInClient uses to report sign-in success with an accessor and scopes, sign-in
 * failure, or a suspended connection, all on a worker thread.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

@WorkerThread
public interface SignInCallbacks {
    void onSignInSuccess(@Nullable com.google.android.gms.common.internal.OooOO0 accessor, @Nullable Set scopes);

    void onSignInFailed(ConnectionResult connectionResult);

    void onConnectionSuspended(int cause);
}
