package app.playservices.client;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryData;

import u287.o0OOO0o;
import u287.o0ooOOo;

public final class TelemetryClient extends u691.OooOo00 implements o0ooOOo {
  public static final int apiVersion = 0;

  private static final u691.OooO00o.OooOO0O clientKey = new u691.OooO00o.OooOO0O<>();

  private static final u691.OooO00o.OooO00o_2 clientBuilder =
      new TelemetryClientBuilder();

  /**
   * clientKey and clientBuilder are declared above, so both are already set when api is built.
   */
  private static final u691.OooO00o api = new u691.OooO00o<>(
      "ClientTelemetry.API",
      clientBuilder,
      clientKey);

  public TelemetryClient(Context context, o0OOO0o options) {
    super(context, api, options, u691.OooOo00.OooO00o.ʽ);
  }

  @Override
  public final tasks.Oooo000<Void> ʻ(TelemetryData telemetryData) {
    com.google.android.gms.common.api.internal.OooOo00.OooO00o builder =
        com.google.android.gms.common.api.internal.OooOo00.ʻ();
    builder.ʿ(u53c.OooOO0.ʻ);
    builder.ʾ(false);
    builder.ʽ(new TelemetryDataOperation(telemetryData));
    return this.ˑ(builder.ʻ());
  }
}
