package app.playservices.client;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.OooO0O0;

final class StatusCallback extends ResultCallbackStub {
  private final OooO0O0.OooO0O0_2 callback;

  public StatusCallback(OooO0O0.OooO0O0_2 callback) {
    this.callback = callback;
  }

  @Override
  public final void onResult(int code) throws RemoteException {
    // Wraps the raw int from the remote call in a Status before passing it to callback.
    Status status = new Status(code);
    this.callback.ʻ(status);
  }
}
