/*
 * Connection client for ClientTelemetry.API on GmsClient: it supplies the bind action, descriptor,
 * minimum APK version, advertised features and request extras drawn from the stored options, and
 * wraps the bound binder as the ClientTelemetryService through which TelemetryDataOperation sends
 * data.
 */
package app.playservices.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.GmsClient {
  /**
   * Options given at construction; getGetServiceRequestExtraArgs reads their bundle on each call,
   * so they must be non-null by then.
   */
  private final TelemetryLoggingOptions options;

  public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings,
                                TelemetryLoggingOptions telemetryOptions, ConnectionCallbacks callbacks,
                                OnConnectionFailedListener failureListener) {
    // 270 goes to GmsClient as this client's service id, where CommonServiceClient passes 39.
    super(context, looper, 270, clientSettings, callbacks, failureListener);
    this.options = telemetryOptions;
  }

  @Override
  protected final Bundle getGetServiceRequestExtraArgs() {
    return this.options.zaa();
  }

  @Override
  public final int getMinApkVersion() {
    // Minimum Play services APK version reported to the base client for this API.
    return 203400000;
  }

  @Override
  @NonNull
  protected final String getStartServiceAction() {
    return "com.google.android.gms.common.telemetry.service.START";
  }

  @Override
  @NonNull
  protected final String getServiceDescriptor() {
    return "com.google.android.gms.common.internal.service.IClientTelemetryService";
  }

  @Override
  protected final boolean getUseDynamicLookup() {
    return true;
  }

  @Override
  @Nullable
  protected final IInterface createServiceInterface(IBinder binder) {
    // A null binder yields no interface instead of a proxy wrapping null.
    if (binder == null) {
      return null;
    }
    // The descriptor must match getServiceDescriptor(); an in-process binder returns its local object, otherwise a
    // ClientTelemetryService proxy wraps it.
    IInterface ii = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
    return ii instanceof ClientTelemetryService ? (ClientTelemetryService) ii : new ClientTelemetryService(binder);
  }

  @Override
  public final Feature[] getApiFeatures() {
    // Advertised features come from zaf.zab, a different array from the zaf.zaa set that
    // TelemetryClient.log requires.
    return com.google.android.gms.internal.base.zaf.zab;
  }
}
