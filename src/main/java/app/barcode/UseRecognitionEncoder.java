/*
 * Singleton encoder for UseRecognitionEvent values whose static initializer builds one field
 * descriptor, useRecognition, with tag 1.
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class UseRecognitionEncoder implements u5e3.OooO {
    static final UseRecognitionEncoder INSTANCE = new UseRecognitionEncoder();

    static {
        u5e3.OooO0o.OooO0O0 useRecognition = u5e3.OooO0o.ʻ("useRecognition");
        DescriptorBuilder useRecognitionField = new DescriptorBuilder();
        useRecognitionField.setTag(1);
        useRecognition.ʼ(useRecognitionField.build()).ʻ();
    }

    private UseRecognitionEncoder() {
    }

    @Override
    public final void ʻ(Object value, Object context) throws IOException {
        // Casting value and context first means arguments of any other type fail with
        // ClassCastException.
        UseRecognitionEvent event = (UseRecognitionEvent) value;
        u5e3.OooOO0 encoderContext = (u5e3.OooOO0) context;
        throw null;
    }
}
