package barcode.aztec;

import u5db.OooOO0O;

import u696.oo000o;

/**
 * Extends DetectorResult with more information specific to the Aztec format,
 * like the number of layers.
 */
public final class AztecDetectorResult extends OooOO0O {

    private final boolean compact;
    private final int nbDatablocks;
    private final int nbLayers;

    public AztecDetectorResult(u5db.OooO0O0 bits,
                               oo000o[] points,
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
