/*
 * Client for the telemetry logging API: log wraps the data in a TelemetryDataOperation, builds a
 * TaskApiCall that requires a fixed feature set, and submits it as a best-effort write, returning
 * the resulting Task.
 */
package app.playservices.client;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;

import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public final class TelemetryClient extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {
  /**
   * Constant that TelemetryDataOperation reads before each send.
   */
  public static final int apiVersion = 0;

  private static final Api.ClientKey clientKey = new Api.ClientKey<>();

  private static final Api.AbstractClientBuilder clientBuilder =
      new TelemetryClientBuilder();

  /**
   * Pairs the builder and key under the name ClientTelemetry.API; every TelemetryClient shares
   * this one instance.
   */
  private static final Api api = new Api<>(
      "ClientTelemetry.API",
      clientBuilder,
      clientKey);

  public TelemetryClient(Context context, TelemetryLoggingOptions options) {
    super(context, api, options, GoogleApi.Settings.DEFAULT_SETTINGS);
  }

  @Override
  public final Task<Void> log(TelemetryData telemetryData) {
    TaskApiCall.Builder builder =
        TaskApiCall.builder();
    builder.setFeatures(com.google.android.gms.internal.base.zaf.zaa);
    // With auto-resolve off, the framework does not try to resolve a missing required feature for
    // this call.
    builder.setAutoResolveMissingFeatures(false);
    builder.run(new TelemetryDataOperation(telemetryData));
    // The returned Task completes when TelemetryDataOperation sets its result, or fails if the
    // remote call fails.
    return doBestEffortWrite(builder.build());
  }
}
