/*
 * Calls a remote text recognizer creator over a binder. Each method writes its arguments into a
 * request parcel, sends a transaction and turns the returned binder into a TextRecognizerProxy.
 * createDefaultTextRecognizer uses code 1 with only the wrapper; createTextRecognizer uses code 2
 * and adds the zzvh options.
 */
package ai.metrics.encoding;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvh;

import dynamic.ObjectWrapper;

public final class TextRecognizerCreatorProxy extends BinderProxyBase implements TextRecognizerCreator {
   TextRecognizerCreatorProxy(IBinder binder) {
      super(binder, "com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
   }

   @Override
   public final TextRecognizerProxy createTextRecognizer(ObjectWrapper wrapper, zzvh options) throws RemoteException {
      Parcel request = this.obtainRequestParcel();
      u53c.OooO0OO.ʾ(request, wrapper);
      u53c.OooO0OO.ʽ(request, options);
      Parcel reply = this.transactForReply(2, request);
      IBinder binder = reply.readStrongBinder();
      TextRecognizerProxy recognizer;
      // A null binder in the reply yields a null recognizer instead of a proxy around nothing.
      if(binder == null) {
         recognizer = null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
         // queryLocalInterface gives a same-process object when one is registered under the
         // recognizer descriptor. If that object is a TextRecognizerProxy it is reused; otherwise
         // the binder is wrapped in a new proxy.
         if(local instanceof TextRecognizerProxy) {
            recognizer = (TextRecognizerProxy)local;
         } else {
            recognizer = new TextRecognizerProxy(binder);
         }
      }

      // The reply is recycled only after the binder has been read from it, which returns the
      // parcel to Android's pool.
      reply.recycle();
      return recognizer;
   }

   @Override
   public final TextRecognizerProxy createDefaultTextRecognizer(ObjectWrapper wrapper) throws RemoteException {
      Parcel request = this.obtainRequestParcel();
      u53c.OooO0OO.ʾ(request, wrapper);
      Parcel reply = this.transactForReply(1, request);
      IBinder binder = reply.readStrongBinder();
      TextRecognizerProxy recognizer;
      if(binder == null) {
         recognizer = null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
         if(local instanceof TextRecognizerProxy) {
            recognizer = (TextRecognizerProxy)local;
         } else {
            recognizer = new TextRecognizerProxy(binder);
         }
      }

      reply.recycle();
      return recognizer;
   }
}
