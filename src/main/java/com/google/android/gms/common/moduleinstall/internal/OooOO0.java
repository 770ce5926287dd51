/*
 * Builds the OooOOOO client that the API framework connects to the module install service, passing
 * through the context, looper, settings and connection callbacks.
 */
package com.google.android.gms.common.moduleinstall.internal;

import android.content.Context;
import android.os.Looper;

final class OooOO0 extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, Object options,
            com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener failureListener) {
        // The options must be NoOptions, or this cast throws before any client is built.
        com.google.android.gms.common.api.Api.ApiOptions.NoOptions apiOptions = (com.google.android.gms.common.api.Api.ApiOptions.NoOptions) options;

        return new OooOOOO(context, looper, clientSettings, callbacks, failureListener);
    }
}
