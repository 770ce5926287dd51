/*
 * Operation that, once handed a connected CommonServiceClient, asks the remote service for its
 * status and routes the reply into this operation's result through StatusCallback.
 */
package app.playservices.client;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

final class CommonApiOperation extends StatusResultBase {
  CommonApiOperation(CommonApiCall call, GoogleApiClient instance) {
    super(instance);
  }

  @Override
  protected final void doExecute(Api.AnyClient client) throws RemoteException {
    CommonServiceClient c = (CommonServiceClient) client;
    ((SymbolMessage) c.getService()).requestStatus(new StatusCallback(this));
  }
}
