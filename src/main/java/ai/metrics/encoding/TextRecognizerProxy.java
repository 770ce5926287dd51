/*
 * Calls a remote text recognizer over a binder, sending transaction code 1 for initialize, 2 for
 * release and 3 for recognizeText under the recognizer descriptor. These codes must match the ones
 * the remote side dispatches on.
 */
package ai.metrics.encoding;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzuq;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;

import dynamic.ObjectWrapper;

public final class TextRecognizerProxy extends BinderProxyBase implements IInterface {
   TextRecognizerProxy(IBinder binder) {
      super(binder, "com.google.mlkit.vision.text.aidls.ITextRecognizer");
   }

   public final zzvf recognizeText(ObjectWrapper wrapper, zzuq parameters) throws RemoteException {
      Parcel request = this.obtainRequestParcel();
      u53c.OooO0OO.ʾ(request, wrapper);
      u53c.OooO0OO.ʽ(request, parameters);
      Parcel reply = this.transactForReply(3, request);
      Parcelable.Creator<zzvf> creator = zzvf.CREATOR;
      // The reply starts with an int marker. 0 means no result and gives null; any other value
      // means a zzvf follows, which is read with its CREATOR before the reply is recycled.
      zzvf result = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
      reply.recycle();
      return result;
   }

   public final void initialize() throws RemoteException {
      this.transactVoid(1, this.obtainRequestParcel());
   }

   public final void release() throws RemoteException {
      this.transactVoid(2, this.obtainRequestParcel());
   }
}
