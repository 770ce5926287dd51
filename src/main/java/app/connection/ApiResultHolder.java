/*
 * Immutable holder that keeps an o00O0OO client, an integer client id and an api.ApiHandle
 * callback together as one value.
 */
package app.connection;

import com.google.android.gms.common.api.internal.o00O0OO;

public final class ApiResultHolder {
    public final o00O0OO apiClient;
    public final int clientId;
    public final api.ApiHandle apiCallback;

    public ApiResultHolder(o00O0OO apiClient, int clientId, api.ApiHandle apiCallback) {
        this.apiClient = apiClient;
        this.clientId = clientId;
        this.apiCallback = apiCallback;
    }
}
