/*
 * Singleton encoder for InferenceLogEvent values; its static initializer prepares field
 * descriptors for inferenceCommonLogEvent, imageInfo, errorCode and params, with tags 1 through 4.
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class InferenceLogEventEncoder implements u5e3.OooO {
    static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        // Each field repeats one chain: get a u5e3.OooO0o.OooO0O0 by name, hand it a
        // DescriptorBuilder result holding the tag, and finish by calling ʻ on the returned
        // object.
        u5e3.OooO0o.OooO0O0 inferenceCommonLogEvent = u5e3.OooO0o.ʻ("inferenceCommonLogEvent");
        DescriptorBuilder inferenceCommonLogEventField = new DescriptorBuilder();
        inferenceCommonLogEventField.setTag(1);
        inferenceCommonLogEvent.ʼ(inferenceCommonLogEventField.build()).ʻ();
        u5e3.OooO0o.OooO0O0 imageInfo = u5e3.OooO0o.ʻ("imageInfo");
        DescriptorBuilder imageInfoField = new DescriptorBuilder();
        imageInfoField.setTag(2);
        imageInfo.ʼ(imageInfoField.build()).ʻ();
        u5e3.OooO0o.OooO0O0 errorCode = u5e3.OooO0o.ʻ("errorCode");
        DescriptorBuilder errorCodeField = new DescriptorBuilder();
        errorCodeField.setTag(3);
        errorCode.ʼ(errorCodeField.build()).ʻ();
        u5e3.OooO0o.OooO0O0 params = u5e3.OooO0o.ʻ("params");
        DescriptorBuilder paramsField = new DescriptorBuilder();
        paramsField.setTag(4);
        params.ʼ(paramsField.build()).ʻ();
    }

    private InferenceLogEventEncoder() {
    }

    @Override
    public final void ʻ(Object value, Object context) throws IOException {
        // Value and context are cast first, so other types raise ClassCastException.
        InferenceLogEvent event = (InferenceLogEvent) value;
        u5e3.OooOO0 encoderContext = (u5e3.OooOO0) context;
        throw null;
    }
}
