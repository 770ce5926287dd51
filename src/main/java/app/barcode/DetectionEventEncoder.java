/*
 * Singleton encoder for DetectionEvent values whose static initializer builds field descriptors
 * for detectorOptions, errorCode and durationMs, with tags 1, 2 and 3.
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class DetectionEventEncoder implements u5e3.OooO {
    static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    static {
        // Each field follows the same steps: obtain a u5e3.OooO0o.OooO0O0 by name, pass it a
        // DescriptorBuilder result carrying the tag, and call ʻ on what that returns.
        u5e3.OooO0o.OooO0O0 detectorOptions = u5e3.OooO0o.ʻ("detectorOptions");
        DescriptorBuilder detectorOptionsField = new DescriptorBuilder();
        detectorOptionsField.setTag(1);
        detectorOptions.ʼ(detectorOptionsField.build()).ʻ();
        u5e3.OooO0o.OooO0O0 errorCode = u5e3.OooO0o.ʻ("errorCode");
        DescriptorBuilder errorCodeField = new DescriptorBuilder();
        errorCodeField.setTag(2);
        errorCode.ʼ(errorCodeField.build()).ʻ();
        u5e3.OooO0o.OooO0O0 durationMs = u5e3.OooO0o.ʻ("durationMs");
        DescriptorBuilder durationMsField = new DescriptorBuilder();
        durationMsField.setTag(3);
        durationMs.ʼ(durationMsField.build()).ʻ();
    }

    private DetectionEventEncoder() {
    }

    @Override
    public final void ʻ(Object value, Object context) throws IOException {
        // Value and context are cast first, so an argument of the wrong type fails with
        // ClassCastException.
        DetectionEvent event = (DetectionEvent) value;
        u5e3.OooOO0 encoderContext = (u5e3.OooOO0) context;
        throw null;
    }
}
