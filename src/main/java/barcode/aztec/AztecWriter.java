package barcode.aztec;

import java.nio.charset.Charset;
import java.util.Map;

import u696.OooOO0O;
import u696.o0ooOOo;

/**
 * Renders an Aztec code as a {@link u5db.OooO0O0}.
 */
public final class AztecWriter implements o0ooOOo {

    private static final Charset DEFAULT_CHARSET = Charset.forName("ISO-8859-1");

    @Override
    public u5db.OooO0O0 ʻ(String contents, u696.OooO00o format, int width, int height) {
        return ʼ(contents, format, width, height, null);
    }

    @Override
    public u5db.OooO0O0 ʼ(String contents,
                          u696.OooO00o format,
                          int width,
                          int height,
                          Map<OooOO0O, ?> hints) {
        String charset = hints == null ? null : (String) hints.get(OooOO0O.CHARACTER_SET);
        Number eccPercent = hints == null ? null :
                (Number) hints.get(OooOO0O.ERROR_CORRECTION);
        Number layers = hints == null ? null :
                (Number) hints.get(OooOO0O.AZTEC_LAYERS);
        return encode(contents, format, width, height,
                charset == null ? DEFAULT_CHARSET : Charset.forName(charset),
                eccPercent == null ? 33 : eccPercent.intValue(),
                layers == null ? 0 : layers.intValue());
    }

    private static u5db.OooO0O0 encode(String contents,
                                       u696.OooO00o format,
                                       int width,
                                       int height,
                                       Charset charset,
                                       int eccPercent,
                                       int layers) {
        if (format != u696.OooO00o.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }
        ub0f.OooO00o aztec = ub0f.OooO0OO.ʿ(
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
    private static u5db.OooO0O0 renderMatrix(ub0f.OooO00o matrix, int width, int height) {
        u5db.OooO0O0 originalMatrix = matrix.ʽ();
        if (originalMatrix == null) {
            throw new IllegalStateException();
        }
        int matrixWidth = originalMatrix.ˎ();
        int matrixHeight = originalMatrix.ˈ();
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - (matrixWidth * scale)) / 2;
        int topPadding = (outputHeight - (matrixHeight * scale)) / 2;

        u5db.OooO0O0 resultMatrix = new u5db.OooO0O0(outputWidth, outputHeight);
        int outputY = topPadding;
        for (int y = 0; y < matrixHeight; y++, outputY += scale) {
            int outputX = leftPadding;
            for (int x = 0; x < matrixWidth; x++, outputX += scale) {
                if (originalMatrix.ʾ(x, y)) {
                    resultMatrix.ـ(outputX, outputY, scale, scale);
                }
            }
        }
        return resultMatrix;
    }

}
