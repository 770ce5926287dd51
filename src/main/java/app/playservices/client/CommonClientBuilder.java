/*
 * Factory the Api framework calls to create the Common.API connection, passing context, looper,
 * settings and both listeners straight to CommonServiceClient.
 */
package app.playservices.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class CommonClientBuilder extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings
      clientSettings, Object options, GoogleApiClient.ConnectionCallbacks callbacks,
      GoogleApiClient.OnConnectionFailedListener failureListener) {
    // Common.API is declared with NoOptions, so this cast throws ClassCastException for options of
    // any other type.
    Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) options;
    return new CommonServiceClient(context, looper, clientSettings, callbacks, failureListener);
  }
}
