/*
 * Immutable holder that adds three Aztec-specific values to zxing's DetectorResult, which keeps
 * the sampled bit matrix and corner points.
 */
package barcode.aztec;

import com.google.zxing.common.DetectorResult;

import com.google.zxing.ResultPoint;

/**
 * Extends DetectorResult with more information specific to the Aztec format,
 * like the number of layers.
 */
public final class AztecDetectorResult extends DetectorResult {

    private final boolean compact;
    private final int nbDatablocks;
    private final int nbLayers;

    /**
     * Hands bits and points to the superclass and stores the other three arguments as given, with
     * no range checks.
     */
    public AztecDetectorResult(com.google.zxing.common.BitMatrix bits,
                               ResultPoint[] points,
                               boolean compact,
                               int nbDatablocks,
                               int nbLayers) {
        super(bits, points);
        this.compact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }

    public int getNbDatablocks() {
        return nbDatablocks;
    }

    public int getNbLayers() {
        return nbLayers;
    }

    public boolean isCompact() {
        return compact;
    }

}
