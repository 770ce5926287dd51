/*
 * Runs CameraX frames through ML Kit text recognition and reports the one recognised word nearest
 * the centre of the scan box. analyze aligns the frame's crop rectangle to even edges, copies the
 * YUV planes into an NV21 array, rotates it upright and JPEG-encodes only the scan-box region,
 * doubling short regions before decoding to a bitmap. pickClosestWord searches the recognizer's
 * result in the coordinates of that encoded image. scanning, lastWord and the recognizer are
 * shared with setScanning and setOfflineMode, and frames are dropped until setScanning(true) is
 * called.
 */
package meltavio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.text.TextUtils;

import com.altatro.dict.camera.ScanBoxView;
import com.altatro.dict.model.OCRTranslationWords;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;

import com.google.mlkit.vision.common.InputImage;

import androidx.annotation.NonNull;

import app.strings.StringDecryptorHolder;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public class MeltaVioAnalyzer implements ImageAnalysis.Analyzer {

    private ScanBoxView scanBoxView;
    private TextRecognizer recognizer;
    private WordListener listener;
    /**
     * Computed once from the first analysed frame and reused for every later frame, so it keeps
     * that first frame's geometry.
     */
    private Rect scanRect;
    private boolean scanning;
    /**
     * Set per frame when the image sent to the recognizer was doubled in size, so pickClosestWord
     * scales its target point to match.
     */
    private boolean smallBox;
    private boolean offlineMode;
    /**
     * Last reported word; a result equal to it is not reported again. Both setters reset it to an
     * empty string.
     */
    private String lastWord;

    public interface WordListener {
        void onWordFound(OCRTranslationWords word);
    }

    public MeltaVioAnalyzer(ScanBoxView scanView, WordListener listener, boolean offlineOCR) {
        this.scanBoxView = scanView;
        this.listener = listener;
        this.offlineMode = offlineOCR;

        this.recognizer = createRecognizer(offlineOCR);
    }

    @Override
    public void analyze(@NonNull ImageProxy image) {
        // Every path through analyze must close the frame, including this early exit, or the
        // analyzer receives no further frames.
        if (!scanning) {
            image.close();
            return;
        }

        // crop image to the even-aligned crop rect
        Rect cropRect = alignRectEven(image.getCropRect());

        int width = cropRect.width();
        int height = cropRect.height();
        int rotationDegrees = image.getImageInfo().getRotationDegrees();

        if (scanRect == null) {
            scanRect = scanBoxView.getScanRect(width, height, cropRect.left, cropRect.top, rotationDegrees);
        }

        // Passing false makes cropToNv21 copy real chroma samples instead of filling strided
        // planes with the neutral value 0x80.
        byte[] nv21 = cropToNv21(image, cropRect, false);
        byte[] jpegData = encodeJpeg(nv21, width, height, rotationDegrees, scanRect);
        // Reset on every frame so an earlier small box never changes this frame's target scaling.
        smallBox = false;

        // enlarge bitmap
        if (scanRect.height() < 50) {
            // Example: a 300x40 scan box is re-encoded as 600x80 at quality 60, giving small text
            // more pixels for the recognizer.
            smallBox = true;
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
            Bitmap enlargedBM = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth()*2, bitmap.getHeight()*2, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            enlargedBM.compress(Bitmap.CompressFormat.JPEG, 60, out);
            jpegData = out.toByteArray();
        }

        // encodeJpeg swallows compression errors, so jpegData can be empty; decoding then yields
        // null and the frame is closed and skipped.
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
        if (bitmap == null) {
            image.close();
            return;
        }

        // Rotation is 0 because the pixels were already turned upright in encodeJpeg.
        InputImage inputImage = InputImage.fromBitmap(bitmap, 0);

        // The frame stays open until one of the listeners below closes it, so no other frame is
        // analysed while recognition is pending.
        recognizer.process(inputImage)
                .addOnSuccessListener(text -> {
                    try {
                        OCRTranslationWords word = pickClosestWord(text);
                        // A repeated word, or a result with no usable element, falls through to
                        // close the frame at once.
                        if (word != null && word.word != null && !word.word.equals(lastWord)) {
                            lastWord = word.word;
                            listener.onWordFound(word);
                            // For a new word the frame is released only after one second, which
                            // holds off the next frame for that long.
                            scanBoxView.postDelayed(image::close, 1000);
                            return;
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    image.close();
                })
                .addOnFailureListener(error -> {
                    // A recognition failure is reported as a null word, so listeners must accept
                    // null.
                    listener.onWordFound(null);
                    image.close();
                });
    }

    /**
     * Both branches return ML Kit's Latin-script recognizer; the flag only chooses between a
     * freshly built default options object and the shared DEFAULT_OPTIONS constant.
     */
    private TextRecognizer createRecognizer(boolean offlineOCR) {
        return offlineOCR
                ? TextRecognition.getClient(new TextRecognizerOptions.Builder().build())
                : TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
    }

    /**
     * 从 ImageProxy 裁剪并返回 JPEG byte[]
     * 索性先裁剪出 NV21 数组，然后压缩成 JPEG 数组返回
     */
    public static byte[] toJpegBytes(ImageProxy image) {
        Rect cropRect = alignRectEven(image.getCropRect());
        byte[] nv21 = cropToNv21(image, cropRect, false);
        return encodeJpeg(nv21, image.getWidth(), image.getHeight(), image.getImageInfo().getRotationDegrees(), null);
    }

    /**
     * Moves the edges to even values because chroma planes are subsampled by two and their offsets
     * are computed with >> 1. Example: (1,0,12,5) moves left to 2, giving width 10, and height 5
     * pulls bottom back to 4.
     */
    private static Rect alignRectEven(Rect rect) {
        Rect aligned = new Rect(rect);
        if ((aligned.left & 1) != 0) aligned.left++;
        if ((aligned.top & 1) != 0) aligned.top++;
        if ((aligned.width() & 1) != 0) aligned.right--;
        if ((aligned.height() & 1) != 0) aligned.bottom--;
        return aligned;
    }

    /**
     * Copies the rectangle into one NV21 array: all Y bytes first, then interleaved chroma after
     * width*height bytes, with plane 2 at even offsets and plane 1 at odd offsets.
     */
    private static byte[] cropToNv21(ImageProxy image, Rect rect, boolean crop) {
        final int format = image.getFormat();
        final int width = rect.width();
        final int height = rect.height();
        final ImageProxy.PlaneProxy[] planes = image.getPlanes();
        // For YUV_420_888 getBitsPerPixel gives 12, so a 640x480 rectangle needs 460800 bytes.
        final byte[] data = new byte[width * height * ImageFormat.getBitsPerPixel(format) / 8];
        // Scratch row sized by the luma stride, used only for planes whose samples are not
        // contiguous.
        final byte[] rowData = new byte[planes[0].getRowStride()];
        int channelOffset = 0;
        int outputStride = 1;
        for (int i = 0; i < planes.length; i++) {
            switch (i) {
                case 0:
                    channelOffset = 0;
                    outputStride = 1;
                    break;
                case 1:
                    channelOffset = width * height + 1;
                    outputStride = 2;
                    break;
                case 2:
                    channelOffset = width * height;
                    outputStride = 2;
                    break;
            }
            final ByteBuffer buffer = planes[i].getBuffer();
            final int rowStride = planes[i].getRowStride();
            final int pixelStride = planes[i].getPixelStride();
            // Chroma planes have half the rows and columns, so for planes 1 and 2 the rectangle's
            // origin and size are halved.
            final int shift = (i == 0) ? 0 : 1;
            final int w = width >> shift;
            final int h = height >> shift;
            ((Buffer) buffer).position((rect.top >> shift) * rowStride + (rect.left >> shift) * pixelStride);
            for (int row = 0; row < h; row++) {
                int length;
                // Only a contiguous plane written contiguously is bulk-copied; otherwise every
                // pixelStride-th byte is picked out and spaced by outputStride.
                if (pixelStride == 1 && outputStride == 1) {
                    length = w;
                    buffer.get(data, channelOffset, length);
                    channelOffset += length;
                } else {
                    // Reads up to the last needed sample rather than a full stride, since a
                    // plane's final row can end right after it. Example: w=320 with pixelStride 2
                    // reads 639 bytes.
                    length = (w - 1) * pixelStride + 1;
                    buffer.get(rowData, 0, length);
                    for (int col = 0; col < w; col++) {
                        if (crop) {
                            data[channelOffset] = (byte) 0x80;
                        } else {
                            data[channelOffset] = rowData[col * pixelStride];
                        }
                        channelOffset += outputStride;
                    }
                }
                // Skipping the advance after the last row keeps the position within the buffer's
                // limit.
                if (row < h - 1) {
                    ((Buffer) buffer).position(buffer.position() + rowStride - length);
                }
            }
        }

        return data;
    }

    /**
     * YuvImage 压缩 JPEG
     * @param nv21 必须是未旋转的 NV21 byte[]
     * @param width NV21 有效宽度
     * @param height NV21 有效高度
     * @param rotationDegrees 期望的最终 JPEG 旋转角度
     */
    private static byte[] encodeJpeg(byte[] nv21, int width, int height, int rotationDegrees, Rect cropRect) {
        // rotateNv21 returns the input array itself at 0 degrees.
        byte[] rotated = rotateNv21(nv21, width, height, rotationDegrees);
        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        cropRect.toString();

        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // 在这里调整顺序
        int outWidth = width;
        int outHeight = height;
        // A quarter turn transposes the image, so 640x480 at 90 degrees is encoded as 480x640.
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            outWidth = height;
            outHeight = width;
        }

        YuvImage yuvImage = new YuvImage(
                rotated,
                ImageFormat.NV21,
                outWidth,
                outHeight,
                null
        );

        try {
            // The rectangle is read in the rotated image's coordinates. Exceptions are printed and
            // leave out empty, so the caller gets a zero-length array.
            yuvImage.compressToJpeg(cropRect, 60, out);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return out.toByteArray();
    }
    
    /**
     * Puts the element's text in both word and text, and packs left, top, width and height, in
     * that order, into the boundingBox string with separators from StringDecryptorHolder.
     */
    private OCRTranslationWords toTranslationWords(String text, Rect boundingBox) {
        OCRTranslationWords word = new OCRTranslationWords();
        word.word = text;
        word.text = text;
        // MARK: 借用 boundingBox 字段传递 rect 的位置和尺寸
        word.boundingBox = boundingBox.left + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{})
                + boundingBox.top + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + (boundingBox.width())
                + StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + (boundingBox.height());
        return word;
    }

    /**
     * The target is the scan box's centre measured from its own corner, which matches the encoded
     * image because that image was cropped to the scan box. Example: a 300x40 box gives (150,20),
     * or (300,40) when smallBox. Returns null for empty text or when no element has both a box and
     * non-empty normalised text.
     */
    private OCRTranslationWords pickClosestWord(Text text) throws NullPointerException {
        if (text == null || TextUtils.isEmpty(text.getText())) {
            return null;
        }

        Rect box = scanRect;
        int targetX = (box.right - box.left) / 2;
        int targetY = (box.bottom - box.top) / 2;
        if (smallBox) {
            // 图片已放大两倍，目标点随之放大
            targetX *= 2;
            targetY *= 2;
        }
        double bestDistance = Double.MAX_VALUE;
        OCRTranslationWords bestHit = null;

        for (Text.TextBlock block : text.getTextBlocks()) {
            for (Text.Line line : block.getLines()) {
                for (Text.Element pointOfInterest : line.getElements()) {
                    Rect bounding = pointOfInterest.getBoundingBox();
                    String sWord = normalizeText(pointOfInterest.getText());
                    if (bounding == null || TextUtils.isEmpty(sWord)) {
                        continue;
                    }
                    int centerX = bounding.centerX();
                    int centerY = bounding.centerY();
                    int deltaX = centerX - targetX;
                    int deltaY = centerY - targetY;
                    double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
                    // The strict comparison keeps the first element found when two are equally
                    // distant.
                    if (distance < bestDistance) {
                        bestDistance = distance;
                        bestHit = toTranslationWords(sWord, bounding);
                    }
                }
            }
        }

        return bestHit;
    }

    /**
     * Null or empty input gives an empty string, which pickClosestWord treats as no word;
     * otherwise two literal replacements, a trim, two regex removals and a final trim are applied
     * in that order.
     */
    private String normalizeText(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        return s.replace(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))
                .replace(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))
                .trim()
                .replaceAll(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "")
                .replaceAll(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), "")
                .trim();
    }

    /**
     * Rotates an NV21 frame clockwise by 90, 180 or 270 degrees into a new array of the same
     * length; 0 returns the input and any other value throws IllegalArgumentException.
     */
    public static byte[] rotateNv21(byte[] data, int width, int height, int rotationDegrees) {
        if (rotationDegrees == 0) return data;
        if (rotationDegrees % 90 != 0 || rotationDegrees < 0 || rotationDegrees > 270) {
            throw new IllegalArgumentException(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        }
        final byte[] output = new byte[data.length];
        final int frameSize = width * height;
        // Example at 90 degrees: pixel (i,j) lands at column height-1-j, row i, so the top-left
        // pixel moves to the top-right corner.
        final boolean tranpose = (rotationDegrees % 180 != 0);
        final boolean flipX = (rotationDegrees % 270 != 0);
        final boolean flipY = (rotationDegrees >= 180);
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                final int yIn = j * width + i;
                // Index of the chroma pair shared by this pixel's 2x2 block; the pair is copied
                // byte for byte, keeping its order, and is rewritten once per pixel of the block.
                final int uIn = frameSize + (j >> 1) * width + (i & ~1);
                final int vIn = uIn + 1;
                final int wOut = tranpose ? height : width;
                final int hOut = tranpose ? width : height;
                final int iSwapped = tranpose ? j : i;
                final int jSwapped = tranpose ? i : j;
                final int iOut = flipX ? wOut - iSwapped - 1 : iSwapped;
                final int jOut = flipY ? hOut - jSwapped - 1 : jSwapped;
                final int yOut = jOut * wOut + iOut;
                final int uOut = frameSize + (jOut >> 1) * wOut + (iOut & ~1);
                final int vOut = uOut + 1;

                output[yOut] = (byte) (0xff & data[yIn]);
                output[uOut] = (byte) (0xff & data[uIn]);
                output[vOut] = (byte) (0xff & data[vIn]);
            }
        }
        return output;
    }

    /**
     * Does nothing if the mode is unchanged; otherwise closes the old recognizer before building
     * its replacement and clears lastWord so the next word is reported even if it repeats.
     */
    public void setOfflineMode(boolean offline) {
        if (offlineMode == offline) {
            return;
        }
        this.offlineMode = offline;
        if (this.recognizer != null) {
            this.recognizer.close();
        }
        this.recognizer = createRecognizer(offline);
        lastWord = "";
    }

    /**
     * Clearing lastWord lets the first word of a new scan be reported even if it matches the last
     * one.
     */
    public void setScanning(boolean scan) {
        this.scanning = scan;
        lastWord = "";
    }

}
