/*
 * Static entry point that fetches the OooOo component from the shared MlKitContext, passes it the
 * options through its ʻ method and returns the result as the client; the private constructor
 * prevents instances.
 */
package ocr.text.model;

import com.google.mlkit.vision.text.internal.OooOo;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import androidx.annotation.NonNull;

public class TextRecognition {

    private TextRecognition() {
    }

    @NonNull
    public static TextRecognizer getClient(@NonNull RecognizerOptions recognizerOptions) {
        return MlKitContext.getInstance().get(OooOo.class).ʻ(recognizerOptions);
    }
}
