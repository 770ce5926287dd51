/*
 * Relays connection callbacks from an API client to a separately attached ClientConnectionHelper.
 * setHelper must run before any callback arrives, because each callback first goes through
 * requireHelper, which fails the precondition check while no helper is set. Failures gain the
 * stored client info and autoManage flag before being forwarded as onConnectionResult.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import androidx.annotation.NonNull;
import annotation.Nullable2;
import api.ApiClient;
import api.ApiClientInfo;
import common.Preconditions;

public final class ConnectionForwarder implements ApiClient.ConnectionCallbacks, ApiClient.FailureListener  {
    @Nullable2
    private ClientConnectionHelper helper;
    public final ApiClientInfo client;
    private final boolean autoManage;

    public ConnectionForwarder(ApiClientInfo client, boolean autoManage) {
        this.client = client;
        this.autoManage = autoManage;
    }
    /**
     * Returns the attached helper, or stops with the precondition message if setHelper has not
     * been called yet.
     */
    private final ClientConnectionHelper requireHelper() {
        Preconditions.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.helper;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        requireHelper().onConnectionSuspended(cause);
    }

    public final void setHelper(ClientConnectionHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        ApiClientInfo client = this.client;
        boolean autoManage = this.autoManage;
        requireHelper().onConnectionResult(result, client, autoManage);
    }

    @Override
    public final void onConnected(@Nullable2 Bundle bundle) {
        requireHelper().onConnected(bundle);
    }
}
