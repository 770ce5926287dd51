package barcode.aztec;

import java.util.List;
import java.util.Map;

import u696.OooO;
import u696.OooOOO0;
import u696.Oooo000;
import u696.o00Oo0;
import u696.o00Ooo;
import u696.o00oO0o;
import u696.o0OoOo0;
import u696.oo000o;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements o0OoOo0 {

    /**
     * Locates and decodes an Aztec code in an image, first as a full-size
     * symbol and then as a compact one.
     *
     * @return the decoded result
     */
    @Override
    public o00Oo0 ʼ(u696.OooO0OO image, Map<OooO, ?> hints) throws Oooo000, OooOOO0 {
        u5db.OooO0O0 matrix = image.ʼ();
        Oooo000 ex = null;
        OooOOO0 notFoundEx = null;
        oo000o[] points = null;
        u5db.OooO text = null;
        u13d.OooO00o detector = new u13d.OooO00o(matrix);
        try {
            AztecDetectorResult detectorResult = detector.ʼ(false);
            points = detectorResult.ʼ();
            text = new u92e.OooO00o().ʼ(detectorResult);
        } catch (Oooo000 | OooOOO0 e) {
            if (e instanceof Oooo000) {
                ex = (Oooo000) e;
            } else if (e instanceof OooOOO0) {
                notFoundEx = (OooOOO0) e;
            }
        }
        if (text == null) {
            try {
                AztecDetectorResult detectorResult = detector.ʼ(true);
                points = detectorResult.ʼ();
                text = new u92e.OooO00o().ʼ(detectorResult);
            } catch (Oooo000 | OooOOO0 e) {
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
            o00oO0o rpcb = (o00oO0o) hints.get(OooO.NEED_RESULT_POINT_CALLBACK);
            if (rpcb != null) {
                for (oo000o point : points) {
                    rpcb.ʻ(point);
                }
            }
        }
        o00Oo0 result = new o00Oo0(text.ˊ(), text.ˆ(), points, u696.OooO00o.AZTEC);
        List<byte[]> byteSegments = text.ʻ();
        if (byteSegments != null) {
            result.ˊ(o00Ooo.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = text.ʼ();
        if (ecLevel != null) {
            result.ˊ(o00Ooo.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public o00Oo0 ʽ(u696.OooO0OO image) throws Oooo000, OooOOO0 {
        return ʼ(image, null);
    }

    @Override
    public void reset() {

    }

}
