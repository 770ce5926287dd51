/*
 * Binder stub for the common callbacks interface: it decodes incoming transactions and hands the
 * status integer to onResult.
 */
package app.playservices.client;

import android.os.Parcel;
import android.os.RemoteException;

import u53c.OooO0O0;
import u53c.OooO0OO;

public abstract class ResultCallbackBase extends OooO0O0 implements ResultListener {
  public ResultCallbackBase() {
    super("com.google.android.gms.common.internal.service.ICommonCallbacks");
  }

  @Override
  protected final boolean ˈᵢ(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Only transaction code 1 is handled; any other code returns false, so the binder reports it
    // as not handled.
    if (code == 1) {
      int status = data.readInt();
      OooO0OO.ʼ(data);
      this.onResult(status);
      return true;
    }
    return false;
  }
}
