/*
 * Connection client for Common.API built on GmsClient: it names the intent action and interface
 * descriptor the framework uses to bind the remote common service, and turns the bound binder into
 * the SymbolMessage interface that CommonApiOperation calls requestStatus on.
 */
package app.playservices.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

import com.google.android.gms.common.api.GoogleApiClient;

public final class CommonServiceClient extends com.google.android.gms.common.internal.GmsClient {
  public CommonServiceClient(Context context, Looper looper, ClientSettings clientSettings,
      GoogleApiClient.ConnectionCallbacks clientCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
    // 39 goes to GmsClient as this client's service id, where TelemetryServiceClient passes 270.
    super(context, looper, 39, clientSettings, clientCallbacks, onConnectionFailedListener);
  }

  @Override
  public final String getStartServiceAction() {
    // Intent action used to start and bind the remote service.
    return "com.google.android.gms.common.service.START";
  }

  @Override
  protected final String getServiceDescriptor() {
    return "com.google.android.gms.common.internal.service.ICommonService";
  }

  @Override
  protected final IInterface createServiceInterface(IBinder iBinder) {
    // A null binder yields no interface instead of a proxy wrapping null.
    if (iBinder == null) {
      return null;
    }
    // The descriptor must match getServiceDescriptor(); an in-process binder returns its local object, otherwise a
    // SymbolMessage proxy wraps it.
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
    return queryLocalInterface instanceof SymbolMessage ? (SymbolMessage) queryLocalInterface :
        new SymbolMessage(iBinder);
  }
}
