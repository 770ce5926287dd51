package app.playservices.client;

import android.os.RemoteException;

import u691.OooO00o;
import u691.OooOo;

final class CommonApiOperation extends StatusResultBase {
  CommonApiOperation(CommonApiCall call, OooOo instance) {
    super(instance);
  }

  @Override
  protected final void ﹳ(OooO00o.OooO0O0 client) throws RemoteException {
    // The cast holds because the operation is bound to CommonApi.api, whose builder makes
    // CommonServiceClient.
    CommonServiceClient c = (CommonServiceClient) client;
    ((SymbolMessage) c.ˆˆ()).requestStatus(new StatusCallback(this));
  }
}
