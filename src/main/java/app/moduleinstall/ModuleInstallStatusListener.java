/*
 * Binder interface that delivers one ModuleInstallStatusUpdate per call to its implementer.
 */
package app.moduleinstall;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public interface ModuleInstallStatusListener extends IInterface {
  void onStatusUpdate(ModuleInstallStatusUpdate update) throws RemoteException;
}
