package app.playservices.client;

import android.content.Context;
import android.os.Looper;

import u287.OooO;
import u287.o0OOO0o;

import u691.OooO00o;

final class TelemetryClientBuilder extends OooO00o.OooO00o_2 {
  @Override
  public final OooO00o.OooOO0 ʾ(Context context, Looper looper, OooO
      clientSettings, Object options, app.connection.OooO0o callbacks,
      app.connection.OooOOOO failureListener) {
    // Options must be an o0OOO0o; another type throws ClassCastException before any client is
    // created.
    o0OOO0o telemetryOptions = (o0OOO0o) options;
    return new TelemetryServiceClient(context, looper, clientSettings, telemetryOptions, callbacks, failureListener);
  }
}
