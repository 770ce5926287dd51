/*
 * The ImageProxy is closed on every path: at once when frozen or when it has no image, otherwise
 * only when the recognition task completes. The recognized elements are compared with a scan
 * rectangle computed for each frame, and at most one result goes to the listener per frame.
 */
package app.ocr;

import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.altatro.dict.camera.ScanBoxView;
import com.altatro.dict.model.OCRTranslationWords;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

// The camera frame analyzer: reads the text in each frame with ML Kit and hands the word nearest the scan box's
// centre to its listener; frozen while the camera focuses.
public class TextRecognizer implements ImageAnalysis.Analyzer {

    public interface Listener {
        void ʻˉ(OCRTranslationWords words);
    }

    private final com.google.mlkit.vision.text.TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
    private final ScanBoxView scanBox;
    private final Listener listener;
    private boolean frozen;

    public TextRecognizer(ScanBoxView scanBox, Listener listener) {
        this.scanBox = scanBox;
        this.listener = listener;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    @Override
    public void analyze(ImageProxy image) {
        Image mediaImage = image.getImage();
        // The proxy must be closed even when the frame is skipped; CameraX delivers no further
        // frames to the analyzer until the current one is closed.
        if (frozen || mediaImage == null) {
            image.close();
            return;
        }
        int rotation = image.getImageInfo().getRotationDegrees();
        // The rectangle is computed from this frame's size and rotation, so it follows changes in
        // either between frames.
        Rect scanRect = scanBox.getScanRect(image.getWidth(), image.getHeight(), 0, 0, rotation);
        recognizer.process(InputImage.fromMediaImage(mediaImage, rotation))
                .addOnSuccessListener(text -> {
                    OCRTranslationWords best = null;
                    double bestDistance = Double.MAX_VALUE;
                    for (Text.TextBlock block : text.getTextBlocks()) {
                        for (Text.Line line : block.getLines()) {
                            for (Text.Element element : line.getElements()) {
                                Rect box = element.getBoundingBox();
                                if (box == null) continue;
                                // Distance between centres: an element centred at (130, 80) and a
                                // scan centre at (100, 40) give hypot(30, 40) = 50.
                                double distance = Math.hypot(box.centerX() - scanRect.centerX(), box.centerY() - scanRect.centerY());
                                // Strict less-than keeps the first of equally close elements in
                                // block, line, element order.
                                if (distance < bestDistance) {
                                    bestDistance = distance;
                                    // Both word and text get the element's text.
                                    best = new OCRTranslationWords();
                                    best.word = element.getText();
                                    best.text = element.getText();
                                }
                            }
                        }
                    }
                    // When no element has a bounding box, nothing is sent.
                    if (best != null) listener.ʻˉ(best);
                })
                .addOnCompleteListener(task -> image.close());
    }
}
