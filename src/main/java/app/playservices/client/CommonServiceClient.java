package app.playservices.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import u287.OooO;

import u691.OooOo;

public final class CommonServiceClient extends com.google.android.gms.common.internal.OooO0o {
  public CommonServiceClient(Context context, Looper looper, OooO clientSettings,
      OooOo.OooO0O0 clientCallbacks, OooOo.OooO0OO onConnectionFailedListener) {
    // 39 is passed straight to the superclass; keep it as is.
    super(context, looper, 39, clientSettings, clientCallbacks, onConnectionFailedListener);
  }

  @Override
  public final String ˈˈ() {
    return "com.google.android.gms.common.service.START";
  }

  @Override
  protected final String ˉˉ() {
    return "com.google.android.gms.common.internal.service.ICommonService";
  }

  @Override
  protected final IInterface ﹳ(IBinder iBinder) {
    // A null binder yields null rather than a proxy.
    if (iBinder == null) {
      return null;
    }
    // The descriptor must match ˉˉ(); an in-process binder returns its local object, otherwise a
    // SymbolMessage proxy wraps it.
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
    return queryLocalInterface instanceof SymbolMessage ? (SymbolMessage) queryLocalInterface :
        new SymbolMessage(iBinder);
  }
}
