/*
 * Binder proxy for a remote text recognizer. recognize sends a wrapper and metadata as transaction
 * 1 and reads back an array. close sends transaction 2 with only the request parcel.
 */
package ai.metrics.encoding;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import dynamic.ObjectWrapper;

public final class NativeTextRecognizer extends BinderProxyBase implements IInterface {

    NativeTextRecognizer(IBinder remote) {
        super(remote, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
    }

    public final void close() throws RemoteException {
        // transactVoid is used since close reads nothing back.
        transactVoid(2, obtainRequestParcel());
    }

    public final zzl[] recognize(ObjectWrapper objectWrapper, zzd metadata) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        u53c.OooO0OO.ʾ(obtainAndWriteInterfaceToken, objectWrapper);
        u53c.OooO0OO.ʽ(obtainAndWriteInterfaceToken, metadata);
        Parcel transactForReply = transactForReply(1, obtainAndWriteInterfaceToken);
        // createTypedArray rebuilds the returned array through zzl.CREATOR before the reply is
        // recycled.
        zzl[] zzlArr = transactForReply.createTypedArray(zzl.CREATOR);
        transactForReply.recycle();
        return zzlArr;
    }
}
