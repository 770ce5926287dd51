/*
 * Creates the TelemetryServiceClient for ClientTelemetry.API, passing on the
 * TelemetryLoggingOptions given to TelemetryClient's constructor, which the service client later
 * reads for its request extras.
 */
package app.playservices.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import com.google.android.gms.common.api.Api;

final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client buildClient(Context context, Looper looper, ClientSettings
      clientSettings, Object options, ConnectionCallbacks callbacks,
      OnConnectionFailedListener failureListener) {
    // The cast throws ClassCastException for options of any other type.
    TelemetryLoggingOptions telemetryOptions = (TelemetryLoggingOptions) options;
    return new TelemetryServiceClient(context, looper, clientSettings, telemetryOptions, callbacks, failureListener);
  }
}
