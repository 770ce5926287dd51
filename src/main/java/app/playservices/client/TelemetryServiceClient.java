package app.playservices.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import u287.OooO;
import u287.o0OOO0o;

import u620.o0000OO0;
import u620.o000OO;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.OooO0o {
  private final o0OOO0o options;

  public TelemetryServiceClient(Context context, Looper looper, OooO clientSettings,
                                o0OOO0o telemetryOptions, app.connection.OooO0o callbacks,
                                app.connection.OooOOOO failureListener) {
    // 270 is passed straight to the superclass; options is stored only after super returns.
    super(context, looper, 270, clientSettings, callbacks, failureListener);
    this.options = telemetryOptions;
  }

  @Override
  protected final Bundle ʼʼ() {
    // Delegates to the stored options, so a null telemetryOptions makes this throw
    // NullPointerException.
    return this.options.ʼ();
  }

  @Override
  public final int ᐧ() {
    return 203400000;
  }

  @Override
  @o000OO
  protected final String ˈˈ() {
    return "com.google.android.gms.common.telemetry.service.START";
  }

  @Override
  @o000OO
  protected final String ˉˉ() {
    return "com.google.android.gms.common.internal.service.IClientTelemetryService";
  }

  @Override
  protected final boolean ˏˏ() {
    return true;
  }

  @Override
  @o0000OO0
  protected final IInterface ﹳ(IBinder binder) {
    // A null binder yields null rather than a proxy.
    if (binder == null) {
      return null;
    }
    // The descriptor must match ˉˉ(); an in-process binder returns its local object, otherwise a
    // ClientTelemetryService proxy wraps it.
    IInterface ii = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
    return ii instanceof ClientTelemetryService ? (ClientTelemetryService) ii : new ClientTelemetryService(binder);
  }

  @Override
  public final Feature[] ﾞﾞ() {
    return u53c.OooOO0.ʼ;
  }
}
