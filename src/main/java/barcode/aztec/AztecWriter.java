/*
 * Encodes a string as an Aztec symbol and scales it into a bit matrix at least as large as
 * requested. The public overloads read the character set, error-correction percentage and layer
 * count from hints and fill in defaults. They hand off to a private encode, which checks the
 * format, encodes the bytes and calls renderMatrix to center and scale the modules.
 */
package barcode.aztec;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

/**
 * Renders an Aztec code as a {@link u5db.OooO0O0}.
 */
public final class AztecWriter implements Writer {

    private static final Charset DEFAULT_CHARSET = Charset.forName("ISO-8859-1");

    @Override
    public com.google.zxing.common.BitMatrix encode(String contents, com.google.zxing.BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public com.google.zxing.common.BitMatrix encode(String contents,
                          com.google.zxing.BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType, ?> hints) {
        // Each hint is cast directly, so CHARACTER_SET must be a String name and the other two
        // Numbers, or a ClassCastException follows. Absent hints fall back to ISO-8859-1, 33 and
        // 0.
        String charset = hints == null ? null : (String) hints.get(EncodeHintType.CHARACTER_SET);
        Number eccPercent = hints == null ? null :
                (Number) hints.get(EncodeHintType.ERROR_CORRECTION);
        Number layers = hints == null ? null :
                (Number) hints.get(EncodeHintType.AZTEC_LAYERS);
        return encode(contents, format, width, height,
                charset == null ? DEFAULT_CHARSET : Charset.forName(charset),
                eccPercent == null ? 33 : eccPercent.intValue(),
                layers == null ? 0 : layers.intValue());
    }

    private static com.google.zxing.common.BitMatrix encode(String contents,
                                       com.google.zxing.BarcodeFormat format,
                                       int width,
                                       int height,
                                       Charset charset,
                                       int eccPercent,
                                       int layers) {
        // Rejects any other format before any encoding work is done.
        if (format != com.google.zxing.BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }
        // Bytes come from the chosen charset, so String.getBytes substitutes the charset's
        // replacement for characters it cannot represent.
        com.google.zxing.aztec.encoder.AztecCode aztec = com.google.zxing.aztec.encoder.Encoder.encode(
                contents.getBytes(charset), eccPercent, layers);
        return renderMatrix(aztec, width, height);
    }

    /**
     * Takes the matrix of the encoded code and returns a matrix big enough and
     * centered, according to the desired output values
     *
     * @return A {@link u5db.OooO0O0} with the input matrix scaled if
     * needed.
     */
    private static com.google.zxing.common.BitMatrix renderMatrix(com.google.zxing.aztec.encoder.AztecCode matrix, int width, int height) {
        com.google.zxing.common.BitMatrix originalMatrix = matrix.getMatrix();
        if (originalMatrix == null) {
            throw new IllegalStateException();
        }
        int matrixWidth = originalMatrix.getWidth();
        int matrixHeight = originalMatrix.getHeight();
        // The output never shrinks below the symbol: a request smaller than the matrix yields the
        // matrix size with scale 1 and no padding.
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        // Example: a 15x15 symbol asked for at 100x80 gives scale min(6, 5) = 5 and a 75x75 image.
        // Left padding is (100-75)/2 = 12 and top padding (80-75)/2 = 2, so the odd spare column
        // lands on the right.
        int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - (matrixWidth * scale)) / 2;
        int topPadding = (outputHeight - (matrixHeight * scale)) / 2;

        com.google.zxing.common.BitMatrix resultMatrix = new com.google.zxing.common.BitMatrix(outputWidth, outputHeight);
        int outputY = topPadding;
        // Each set module becomes a scale-by-scale block at its shifted position; unset modules
        // stay clear in the fresh matrix.
        for (int y = 0; y < matrixHeight; y++, outputY += scale) {
            int outputX = leftPadding;
            for (int x = 0; x < matrixWidth; x++, outputX += scale) {
                if (originalMatrix.get(x, y)) {
                    resultMatrix.setRegion(outputX, outputY, scale, scale);
                }
            }
        }
        return resultMatrix;
    }

}
