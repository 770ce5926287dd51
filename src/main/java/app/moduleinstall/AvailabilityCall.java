/*
 * Runs a module availability query. Given the connected client and a pending task source, it wraps
 * the source in an AvailabilityCallback and sends it, with the stored request, to the bound
 * service.
 */
package app.moduleinstall;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;


import app.connection.RemoteBiConsumer;

public final class AvailabilityCall implements RemoteBiConsumer{
  public final com.google.android.gms.common.moduleinstall.internal.zay client;
  public final ApiFeatureRequest request;

  public AvailabilityCall(
      com.google.android.gms.common.moduleinstall.internal.zay client, ApiFeatureRequest request) {
    this.client = client;
    this.request = request;
  }

  @Override
  public final void accept(Object o1, Object o2) throws RemoteException {
    // Both arguments arrive untyped. Anything other than the expected client and a
    // TaskCompletionSource makes these casts throw ClassCastException.
    com.google.android.gms.common.internal.BaseGmsClient moduleInstallClient = (com.google.android.gms.common.moduleinstall.internal.OooOOOO) o1;
    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;
    AvailabilityCallback availabilityCallback =
        new AvailabilityCallback(client, taskCompletionSource);
    ((com.google.android.gms.common.moduleinstall.internal.OooO0OO) moduleInstallClient.getService())
        .ˈⁱ(availabilityCallback, request);
  }
}
