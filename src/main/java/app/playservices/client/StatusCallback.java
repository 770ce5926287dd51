/*
 * Bridges the remote status callback to a pending result: each integer status received is wrapped
 * in a Status and delivered to the stored result holder.
 */
package app.playservices.client;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

final class StatusCallback extends ResultCallbackStub {
  private final BaseImplementation.ResultHolder<Status> callback;

  public StatusCallback(BaseImplementation.ResultHolder<Status> callback) {
    this.callback = callback;
  }

  @Override
  public final void onResult(int code) throws RemoteException {
    Status status = new Status(code);
    this.callback.setResult(status);
  }
}
