package app.playservices.client;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.RemoteException;

import com.google.android.gms.common.internal.OooO0O0;
import com.google.android.gms.common.internal.TelemetryData;


public final class TelemetryDataOperation implements app.connection.Oooo000 {
  public final TelemetryData data;

  public TelemetryDataOperation(TelemetryData data) {
    this.data = data;
  }

  @Override
  public final void accept(Object client, Object callback) throws RemoteException {
    TelemetryServiceClient c = (TelemetryServiceClient) client;
    // taskSource.ʽ(null) runs only after sendData returns, so a RemoteException skips it and
    // propagates.
    TaskCompletionSource taskSource = (TaskCompletionSource) callback;

    int version = TelemetryClient.apiVersion;
    ((ClientTelemetryService) ((OooO0O0) c).ˆˆ()).sendData(data);
    taskSource.ʽ(null);
  }
}
