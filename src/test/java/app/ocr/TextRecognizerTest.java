/*
 * Robolectric test that feeds the OCR frame analyzer one JPEG frame of drawn text and checks how
 * far recognition gets: the recognizer stub loads, and the failure surfaces on a background
 * thread. A process-wide uncaught-exception handler records that error and releases a latch. The
 * frame is built from two small fakes, an Image backed by JPEG bytes and an ImageProxy that runs a
 * callback on close().
 */
package app.ocr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import com.altatro.dict.camera.ScanBoxView;
import com.google.mlkit.common.internal.MlKitInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The camera OCR scanner's frame analyzer, which reads each frame with ML Kit's bundled text recognizer. */
@RunWith(RobolectricTestRunner.class)
public class TextRecognizerTest {
    @Test
    public void aFrameGetsPastTheLibraryClashIntoTheRecognizersNativePipeline() throws Exception {
        Robolectric.setupContentProvider(MlKitInitProvider.class); // as the app's start does
        // Black text drawn on a white 160x40 bitmap and JPEG-encoded, so the frame carries real
        // image bytes in the format JpegImage reports.
        Bitmap bitmap = Bitmap.createBitmap(160, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setTextSize(24);
        new Canvas(bitmap).drawText("word", 10, 30, paint);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);

        // The latch is released only from the uncaught-exception handler, so the await below
        // passes only once some thread dies; compareAndSet keeps the first error.
        CountDownLatch ended = new CountDownLatch(1);
        AtomicReference<Throwable> poolError = new AtomicReference<>();
        // An array, so the close lambda can write to it; it stays false unless the analyzer closes
        // the frame.
        boolean[] closed = {false};
        // The default handler is global, so the previous one is saved and restored in finally,
        // even when an assertion fails, to leave other tests' threads unaffected.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { poolError.compareAndSet(null, e); ended.countDown(); });
        try {
            // The words listener does nothing; the test judges only the thread error and whether
            // the frame was closed.
            new TextRecognizer(new ScanBoxView(RuntimeEnvironment.getApplication(), null), words -> { })
                    .analyze(new Frame(new JpegImage(jpeg.toByteArray(), 160, 40), () -> closed[0] = true));
            // Waits at most 60 seconds; if no thread fails in that time, await returns false and
            // the test fails.
            assertTrue(ended.await(60, TimeUnit.SECONDS));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        // The served recognizer stub loads; its native OCR pipeline (an Android library) can't load on this host.
        Throwable e = poolError.get();
        // The error's text is passed as the message, so an unexpected failure shows what it was.
        assertTrue(String.valueOf(e), e instanceof UnsatisfiedLinkError && e.getMessage().contains("mlkit_google_ocr_pipeline"));
        // A frame whose recognition fails this way is expected to stay unclosed.
        assertFalse(closed[0]);
    }

    private static final class JpegImage extends Image {
        private final ByteBuffer data;
        private final int width, height;

        JpegImage(byte[] jpeg, int width, int height) {
            // The JPEG bytes are wrapped without copying; the single plane hands out this buffer.
            this.data = ByteBuffer.wrap(jpeg);
            this.width = width;
            this.height = height;
        }

        @Override public int getFormat() { return ImageFormat.JPEG; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public void close() { }

        @Override
        public Plane[] getPlanes() {
            // One plane holding the whole JPEG, with row and pixel strides of zero.
            return new Plane[] {new Plane() {
                @Override public int getRowStride() { return 0; }
                @Override public int getPixelStride() { return 0; }
                @Override public ByteBuffer getBuffer() { return data; }
            }};
        }
    }

    private static final class Frame implements ImageProxy {
        private final Image image;
        private final Runnable onClose;

        Frame(Image image, Runnable onClose) {
            this.image = image;
            this.onClose = onClose;
        }

        @Override public Image getImage() { return image; }
        /**
         * The lambda fills ImageInfo's single abstract method with 0.
         */
        @Override public ImageInfo getImageInfo() { return () -> 0; }
        @Override public int getWidth() { return image.getWidth(); }
        @Override public int getHeight() { return image.getHeight(); }
        @Override public void close() { onClose.run(); }
        /**
         * Covers the whole frame, for example (0, 0, 160, 40) here.
         */
        @Override public Rect getCropRect() { return new Rect(0, 0, getWidth(), getHeight()); }
        @Override public int getFormat() { return image.getFormat(); }
        /**
         * No plane proxies are offered, so only getImage() gives access to the pixels.
         */
        @Override public PlaneProxy[] getPlanes() { return new PlaneProxy[0]; }
    }
}
