/*
 * Issues a service call for the stored request. It wraps the pending task source in an
 * IntentStatusCallback and passes a null status listener argument.
 */
package app.moduleinstall;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;


import app.connection.RemoteBiConsumer;

public final class IntentStatusCall implements RemoteBiConsumer{
  public final com.google.android.gms.common.moduleinstall.internal.zay client;
  public final ApiFeatureRequest request;

  public IntentStatusCall(
      com.google.android.gms.common.moduleinstall.internal.zay client, ApiFeatureRequest request) {
    this.client = client;
    this.request = request;
  }

  @Override
  public final void accept(Object o1, Object o2) throws RemoteException {
    // The casts are unchecked, so wrong argument types throw ClassCastException before any service
    // call is made.
    com.google.android.gms.common.internal.BaseGmsClient moduleInstallClient = (com.google.android.gms.common.moduleinstall.internal.OooOOOO) o1;
    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;
    IntentStatusCallback intentStatusCallback =
        new IntentStatusCallback(client, taskCompletionSource);
    ((com.google.android.gms.common.moduleinstall.internal.OooO0OO) moduleInstallClient.getService())
        .ˈﹶ(
            intentStatusCallback, request, /* statusListener= */ null);
  }
}
