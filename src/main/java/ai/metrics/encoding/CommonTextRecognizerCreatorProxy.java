/*
 * Client-side Binder proxy that asks a remote creator to build a text recognizer.
 * createTextRecognizer fills a request parcel from obtainRequestParcel and sends it as transaction
 * 1 through transactForReply. It then turns the binder in the reply into a TextRecognizerProxy, or
 * returns null when the reply holds none.
 */
package ai.metrics.encoding;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvh;
import dynamic.ObjectWrapper;

public final class CommonTextRecognizerCreatorProxy extends BinderProxyBase implements TextRecognizerFactory {

    CommonTextRecognizerCreatorProxy(IBinder remote) {
        super(remote, "com.google.mlkit.vision.text.aidls.ICommonTextRecognizerCreator");
    }

    @Override
    public final TextRecognizerProxy createTextRecognizer(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, zzvh options) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        u53c.OooO0OO.ʾ(obtainAndWriteInterfaceToken, objectWrapper);
        // The second wrapper is not sent; a null interface is written in its place.
        u53c.OooO0OO.ʾ(obtainAndWriteInterfaceToken, null);
        u53c.OooO0OO.ʽ(obtainAndWriteInterfaceToken, options);
        Parcel transactForReply = transactForReply(1, obtainAndWriteInterfaceToken);
        TextRecognizerProxy textRecognizerProxy;
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        if (readStrongBinder == null) {
            textRecognizerProxy = null;
        } else {
            // A binder from the same process can return its local object here; it is reused when
            // it is already a TextRecognizerProxy, and otherwise a new proxy wraps the remote
            // binder.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            if (queryLocalInterface instanceof TextRecognizerProxy) {
                textRecognizerProxy = (TextRecognizerProxy) queryLocalInterface;
            } else {
                textRecognizerProxy = new TextRecognizerProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        transactForReply.recycle();
        return textRecognizerProxy;
    }
}
