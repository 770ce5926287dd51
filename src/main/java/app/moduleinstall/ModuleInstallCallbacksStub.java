/*
 * Receiving side of the callbacks binder. The transaction code selects a reply kind, and the
 * status and any response are obtained for that code. The matching ModuleInstallCallbacks method
 * is then invoked on the subclass.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public abstract class ModuleInstallCallbacksStub extends u53c.OooO0O0 implements ModuleInstallCallbacks {

  public ModuleInstallCallbacksStub() {
    super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
  }

  /**
   * Code 1 maps to availability, 2 to install, 3 to install intent and 4 to a bare status. For
   * example, code 4 calls onResult(status) and obtains no response. The reply parcel is never
   * written. The method is final, so subclasses cannot change this dispatch.
   */
  @Override
  protected final boolean ˈᵢ(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    Status status;
    switch (code) {
      case 1:
        {
          status = (Status) u53c.OooO0OO.ʻ(data, Status.CREATOR);
          ModuleAvailabilityResponse moduleAvailabilityResponse =
              (ModuleAvailabilityResponse)
                  u53c.OooO0OO.ʻ(data, ModuleAvailabilityResponse.CREATOR);
          // Each case calls u53c.OooO0OO.ʼ on data after obtaining its values and before
          // dispatching, in the same order in all four cases.
          u53c.OooO0OO.ʼ(data);
          onAvailabilityResult(status, moduleAvailabilityResponse);
          break;
        }
      case 2:
        {
          status = (Status) u53c.OooO0OO.ʻ(data, Status.CREATOR);
          ModuleInstallResponse moduleInstallResponse =
              (ModuleInstallResponse) u53c.OooO0OO.ʻ(data, ModuleInstallResponse.CREATOR);
          u53c.OooO0OO.ʼ(data);
          onInstallResult(status, moduleInstallResponse);
          break;
        }
      case 3:
        {
          status = (Status) u53c.OooO0OO.ʻ(data, Status.CREATOR);
          ModuleInstallIntentResponse moduleInstallIntentResponse =
              (ModuleInstallIntentResponse)
                  u53c.OooO0OO.ʻ(data, ModuleInstallIntentResponse.CREATOR);
          u53c.OooO0OO.ʼ(data);
          onInstallIntentResult(status, moduleInstallIntentResponse);
          break;
        }
      case 4:
        {
          status = (Status) u53c.OooO0OO.ʻ(data, Status.CREATOR);
          u53c.OooO0OO.ʼ(data);
          onResult(status);
          break;
        }
      default:
        // Unknown codes return false, marking the transaction as unhandled. Every handled code
        // returns true.
        return false;
    }
    return true;
  }
}
