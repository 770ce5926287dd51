/*
 * Encoder for ReservedF0 records, as EncodingRegistrar pairs them, holding one field descriptor
 * named "confidence" with tag 1, built once in the static initializer.
 */
package app.telemetry;

import java.io.IOException;

final class ConfidenceEncoder implements u5e3.OooO {
    /**
     * Assigned before the static block runs, so the private constructor must not read DESCRIPTOR,
     * which is still null at that point.
     */
    static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();
    private static final u5e3.OooO0o DESCRIPTOR;

    static {
        u5e3.OooO0o.OooO0O0 builder = u5e3.OooO0o.ʻ("confidence");
        DescriptorBuilder tagBuilder = new DescriptorBuilder();
        tagBuilder.setTag(1);
        DESCRIPTOR = builder.ʼ(tagBuilder.build()).ʻ();
    }

    private ConfidenceEncoder() {
    }

    @Override // u5e3.OooO
    public final void ʻ(Object value, Object context) throws IOException {
        ReservedF0 record = (ReservedF0) value;
        u5e3.OooOO0 encoderContext = (u5e3.OooOO0) context;
        throw null;
    }
}
