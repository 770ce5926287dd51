package app.connection;

import com.google.android.gms.common.ConnectionResult;

import api.ApiClient;
import api.ApiClientInfo;

/**
 * Success and suspension pass through unchanged. Failures add the API they belong to.
 */
public interface ClientConnectionHelper extends ApiClient.ConnectionCallbacks {

    // Receives a failed connection together with the API it belongs to.
    void onConnectionResult(ConnectionResult result, ApiClientInfo api, boolean autoManage);
}
