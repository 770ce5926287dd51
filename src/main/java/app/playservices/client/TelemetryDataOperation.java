/*
 * Remote call run once the telemetry service client is connected: it sends the stored
 * TelemetryData to the service and then completes the task with a null result.
 */
package app.playservices.client;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;


import com.google.android.gms.common.internal.TelemetryData;


public final class TelemetryDataOperation implements com.google.android.gms.common.api.internal.RemoteCall {
  public final TelemetryData data;

  public TelemetryDataOperation(TelemetryData data) {
    this.data = data;
  }

  @Override
  public final void accept(Object client, Object callback) throws RemoteException {
    // The casts rely on TaskApiCall passing the connected service client and the task's completion
    // source.
    TelemetryServiceClient c = (TelemetryServiceClient) client;
    // taskSource.setResult(null) runs only after sendData returns, so a RemoteException skips it and
    // propagates.
    TaskCompletionSource taskSource = (TaskCompletionSource) callback;

    int version = TelemetryClient.apiVersion;
    ((ClientTelemetryService) c.getService()).sendData(data);
    taskSource.setResult(null);
  }
}
