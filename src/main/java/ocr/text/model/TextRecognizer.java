/*
 * Client contract for text recognition: process takes an InputImage and processFrame an MlImage,
 * and each returns a Task that completes with a RecognizedText. Because close is tied to
 * ON_DESTROY, a recognizer registered as a lifecycle observer is closed when its owner is
 * destroyed.
 */
package ocr.text.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.OptionalModuleApi;

import com.google.mlkit.vision.interfaces.Detector;

public interface TextRecognizer extends Detector<RecognizedText>, OptionalModuleApi {

    @NonNull
    Task<RecognizedText> process(@NonNull com.google.mlkit.vision.common.InputImage image);

    @NonNull
    Task<RecognizedText> processFrame(@NonNull com.google.android.odml.image.MlImage frame);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
