/*
 * Encoder that EncodingRegistrar pairs with TextDetectionEvent, holding two descriptors built once
 * at class load: "errorCode" with tag 1 and "textDetectionOptions" with tag 2.
 */
package app.telemetry;

import java.io.IOException;

final class TextDetectionEncoder implements u5e3.OooO {
    static final TextDetectionEncoder INSTANCE = new TextDetectionEncoder();
    private static final u5e3.OooO0o ERROR_CODE_DESCRIPTOR;
    private static final u5e3.OooO0o TEXT_DETECTION_OPTIONS_DESCRIPTOR;

    static {
        // Here errorCode takes tag 1, whereas DetectorEncoder and DetectorEventEncoder2 give it
        // tag 2, so each encoder sets its own tags and none are shared.
        u5e3.OooO0o.OooO0O0 builder = u5e3.OooO0o.ʻ("errorCode");
        DescriptorBuilder tagBuilder = new DescriptorBuilder();
        tagBuilder.setTag(1);
        ERROR_CODE_DESCRIPTOR = builder.ʼ(tagBuilder.build()).ʻ();
        u5e3.OooO0o.OooO0O0 builder2 = u5e3.OooO0o.ʻ("textDetectionOptions");
        DescriptorBuilder tagBuilder2 = new DescriptorBuilder();
        tagBuilder2.setTag(2);
        TEXT_DETECTION_OPTIONS_DESCRIPTOR = builder2.ʼ(tagBuilder2.build()).ʻ();
    }

    private TextDetectionEncoder() {
    }

    @Override // u5e3.OooO
    public final void ʻ(Object value, Object context) throws IOException {
        TextDetectionEvent event = (TextDetectionEvent) value;
        u5e3.OooOO0 encoderContext = (u5e3.OooOO0) context;
        throw null;
    }
}
