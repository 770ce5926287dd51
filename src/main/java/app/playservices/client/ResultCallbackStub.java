/*
 * Callback whose onResult does nothing, for subclasses to override.
 */
package app.playservices.client;

import android.os.RemoteException;

public class ResultCallbackStub extends ResultCallbackBase {
  @Override
  public void onResult(int status) throws RemoteException {
  }
}
