/*
 * Turns an IBinder into a TextRecognizerCreator: null gives null, a same-process implementation
 * registered under the creator descriptor is returned directly, and any other binder is wrapped in
 * a TextRecognizerCreatorProxy.
 */
package ai.metrics.encoding;

import android.os.IBinder;
import android.os.IInterface;

public abstract class TextRecognizerCreatorStub extends BinderStubBase implements TextRecognizerCreator {
   public static TextRecognizerCreator asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
         return (TextRecognizerCreator)(local instanceof TextRecognizerCreator?(TextRecognizerCreator)local:new TextRecognizerCreatorProxy(binder));
      }
   }
}
