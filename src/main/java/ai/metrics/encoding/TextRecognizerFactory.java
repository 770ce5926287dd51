package ai.metrics.encoding;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvh;

import dynamic.ObjectWrapper;
import u620.o0000OO0;

/**
 * Creates a recognizer proxy from two wrapped objects and an options parcel across the binder.
 */
public interface TextRecognizerFactory extends IInterface {
   TextRecognizerProxy createTextRecognizer(ObjectWrapper contextWrapper, @o0000OO0 ObjectWrapper extraWrapper, zzvh options) throws RemoteException;
}
