/*
 * Binder interface that receives one integer status from the remote service.
 */
package app.playservices.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultListener extends IInterface {
  void onResult(int status) throws RemoteException;
}
