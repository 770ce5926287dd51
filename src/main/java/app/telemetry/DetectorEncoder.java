/*
 * Encoder that EncodingRegistrar pairs with ReservedJ records. It holds two field descriptors
 * built once when the class loads: "detectorOptions" with tag 1 and "errorCode" with tag 2.
 * DetectorEventEncoder2 builds the same pair for DetectorOptionsEvent, but the two classes share
 * no code, so a change to either pair does not reach the other.
 */
package app.telemetry;

import java.io.IOException;

final class DetectorEncoder implements u5e3.OooO {
    static final DetectorEncoder INSTANCE = new DetectorEncoder();
    private static final u5e3.OooO0o DETECTOR_OPTIONS_DESCRIPTOR;
    private static final u5e3.OooO0o ERROR_CODE_DESCRIPTOR;

    static {
        u5e3.OooO0o.OooO0O0 builder = u5e3.OooO0o.ʻ("detectorOptions");
        DescriptorBuilder tagBuilder = new DescriptorBuilder();
        tagBuilder.setTag(1);
        DETECTOR_OPTIONS_DESCRIPTOR = builder.ʼ(tagBuilder.build()).ʻ();
        u5e3.OooO0o.OooO0O0 builder2 = u5e3.OooO0o.ʻ("errorCode");
        DescriptorBuilder tagBuilder2 = new DescriptorBuilder();
        tagBuilder2.setTag(2);
        ERROR_CODE_DESCRIPTOR = builder2.ʼ(tagBuilder2.build()).ʻ();
    }

    private DetectorEncoder() {
    }

    @Override // u5e3.OooO
    public final void ʻ(Object value, Object context) throws IOException {
        // The cast throws ClassCastException for any value that is not a ReservedJ.
        ReservedJ record = (ReservedJ) value;
        u5e3.OooOO0 encoderContext = (u5e3.OooOO0) context;
        throw null;
    }
}
