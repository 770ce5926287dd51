/*
 * Binder interface with one remote call that builds a TextRecognizerProxy from a context wrapper,
 * an optional second wrapper and zzvh options.
 */
package ai.metrics.encoding;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvh;

import dynamic.ObjectWrapper;
import androidx.annotation.Nullable;

public interface TextRecognizerFactory extends IInterface {
   TextRecognizerProxy createTextRecognizer(ObjectWrapper contextWrapper, @Nullable ObjectWrapper extraWrapper, zzvh options) throws RemoteException;
}
