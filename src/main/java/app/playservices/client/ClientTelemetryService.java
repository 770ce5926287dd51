package app.playservices.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

/**
 * The proxy of the client telemetry service in Play services: sendData writes the data as call 1,
 * one way.
 */
final class ClientTelemetryService extends u53c.OooO00o implements IInterface {

    ClientTelemetryService(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    final void sendData(TelemetryData data) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        u53c.OooO0OO.ʽ(parcel, data);
        ʻʽ(1, parcel);
    }
}
