package app.moduleinstall;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

/**
 * Binder stub for IModuleInstallCallbacks. Transaction codes map as 1 availability, 2 install, 3
 * install intent and 4 Status only.
 */
public abstract class ModuleInstallCallbacksStub extends binder.BinderStub implements ModuleInstallCallbacks {

  public ModuleInstallCallbacksStub() {
    // This descriptor must match the interface name the remote caller writes.
    super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    Status status;
    switch (code) {
      // Each case reads the Status first, then the response, matching the order in which they were
      // written.
      case 1:
        {
          status = (Status) binder.ParcelUtils.createParcelable(data, Status.CREATOR);
          ModuleAvailabilityResponse moduleAvailabilityResponse =
              (ModuleAvailabilityResponse)
                  binder.ParcelUtils.createParcelable(data, ModuleAvailabilityResponse.CREATOR);
          // Checks that no unread data remains before the callback runs.
          binder.ParcelUtils.enforceNoDataAvail(data);
          onAvailabilityResult(status, moduleAvailabilityResponse);
          break;
        }
      case 2:
        {
          status = (Status) binder.ParcelUtils.createParcelable(data, Status.CREATOR);
          ModuleInstallResponse moduleInstallResponse =
              (ModuleInstallResponse) binder.ParcelUtils.createParcelable(data, ModuleInstallResponse.CREATOR);
          binder.ParcelUtils.enforceNoDataAvail(data);
          onInstallResult(status, moduleInstallResponse);
          break;
        }
      case 3:
        {
          status = (Status) binder.ParcelUtils.createParcelable(data, Status.CREATOR);
          ModuleInstallIntentResponse moduleInstallIntentResponse =
              (ModuleInstallIntentResponse)
                  binder.ParcelUtils.createParcelable(data, ModuleInstallIntentResponse.CREATOR);
          binder.ParcelUtils.enforceNoDataAvail(data);
          onInstallIntentResult(status, moduleInstallIntentResponse);
          break;
        }
      case 4:
        {
          status = (Status) binder.ParcelUtils.createParcelable(data, Status.CREATOR);
          binder.ParcelUtils.enforceNoDataAvail(data);
          onResult(status);
          break;
        }
      default:
        // Unknown codes return false and invoke no callback.
        return false;
    }
    return true;
  }
}
