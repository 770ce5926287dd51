/*
 * Encoder that EncodingRegistrar pairs with DetectorOptionsEvent, holding the descriptors
 * "detectorOptions" with tag 1 and "errorCode" with tag 2, built once at class load. These match
 * DetectorEncoder's pair exactly, yet nothing links the two classes. DetectorEvent is mapped to
 * DetectorEventEncoder, not to this class.
 */
package app.telemetry;

import java.io.IOException;

final class DetectorEventEncoder2 implements u5e3.OooO {
    static final DetectorEventEncoder2 INSTANCE = new DetectorEventEncoder2();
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

    private DetectorEventEncoder2() {
    }

    @Override // u5e3.OooO
    public final void ʻ(Object value, Object context) throws IOException {
        DetectorOptionsEvent event = (DetectorOptionsEvent) value;
        u5e3.OooOO0 encoderContext = (u5e3.OooOO0) context;
        throw null;
    }
}
