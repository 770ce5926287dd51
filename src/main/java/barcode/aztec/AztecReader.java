/*
 * Decodes an Aztec symbol from a bitmap with zxing's detector and decoder, trying a second
 * detection pass when the first yields no text. The first pass's failure is kept so that, if both
 * passes fail, the earlier error is the one reported. On success the result points go to an
 * optional callback, and the byte segments and error-correction level are copied into the Result's
 * metadata.
 */
package barcode.aztec;

import java.util.List;
import java.util.Map;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.FormatException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.Reader;
import com.google.zxing.ResultPoint;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements Reader {

    /**
     * Locates and decodes an Aztec code in an image, first as a full-size
     * symbol and then as a compact one.
     *
     * @return the decoded result
     */
    @Override
    public Result decode(com.google.zxing.BinaryBitmap image, Map<DecodeHintType, ?> hints) throws FormatException, NotFoundException {
        com.google.zxing.common.BitMatrix matrix = image.getBlackMatrix();
        // Only the first pass can set these. They hold its failure until the second pass shows
        // whether to rethrow it.
        FormatException ex = null;
        NotFoundException notFoundEx = null;
        ResultPoint[] points = null;
        com.google.zxing.common.DecoderResult text = null;
        // One detector serves both passes: detect(false) is tried first, then detect(true).
        com.google.zxing.aztec.detector.Detector detector = new com.google.zxing.aztec.detector.Detector(matrix);
        try {
            com.google.zxing.aztec.AztecDetectorResult detectorResult = detector.detect(false);
            points = detectorResult.getPoints();
            text = new com.google.zxing.aztec.decoder.Decoder().decode(detectorResult);
        } catch (FormatException | NotFoundException e) {
            if (e instanceof FormatException) {
                ex = (FormatException) e;
            } else if (e instanceof NotFoundException) {
                notFoundEx = (NotFoundException) e;
            }
        }
        // text stays null only when the first pass threw, because a completed decode assigns it.
        if (text == null) {
            try {
                com.google.zxing.aztec.AztecDetectorResult detectorResult = detector.detect(true);
                points = detectorResult.getPoints();
                text = new com.google.zxing.aztec.decoder.Decoder().decode(detectorResult);
            } catch (FormatException | NotFoundException e) {
                // When both passes fail, the first-pass FormatException wins, then the first-pass
                // NotFoundException, and only then the second pass's own exception.
                if (ex != null) {
                    throw ex;
                }
                if (notFoundEx != null) {
                    throw notFoundEx;
                }
                throw e;
            }
        }
        if (hints != null) {
            ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                // points comes from the pass that produced text, so the callback sees the corners
                // of the symbol that was actually decoded.
                for (ResultPoint point : points) {
                    rpcb.foundPossibleResultPoint(point);
                }
            }
        }
        Result result = new Result(text.getText(), text.getRawBytes(), points, com.google.zxing.BarcodeFormat.AZTEC);
        List<byte[]> byteSegments = text.getByteSegments();
        // Each metadata key is added only for a non-null value, so callers must treat both as
        // optional.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = text.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public Result decode(com.google.zxing.BinaryBitmap image) throws FormatException, NotFoundException {
        return decode(image, null);
    }

    /**
     * Holds no state to clear, because the detector and decoder are created on each call.
     */
    @Override
    public void reset() {

    }

}
