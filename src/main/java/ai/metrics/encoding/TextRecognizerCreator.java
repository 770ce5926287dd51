package ai.metrics.encoding;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvh;

import dynamic.ObjectWrapper;

/** The remote ITextRecognizerCreator: makes a text recognizer, with or without options. */
public interface TextRecognizerCreator extends IInterface {
    TextRecognizerProxy createTextRecognizer(ObjectWrapper wrapper, zzvh options) throws RemoteException;

    TextRecognizerProxy createDefaultTextRecognizer(ObjectWrapper wrapper) throws RemoteException;
}
