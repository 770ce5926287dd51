/*
 * Singleton encoder for ModelLanguageEvent values whose static initializer builds one field
 * descriptor, modelLanguage, with tag 1.
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class ModelLanguageEncoder implements u5e3.OooO {
    static final ModelLanguageEncoder INSTANCE = new ModelLanguageEncoder();

    static {
        u5e3.OooO0o.OooO0O0 modelLanguage = u5e3.OooO0o.ʻ("modelLanguage");
        DescriptorBuilder modelLanguageField = new DescriptorBuilder();
        modelLanguageField.setTag(1);
        modelLanguage.ʼ(modelLanguageField.build()).ʻ();
    }

    private ModelLanguageEncoder() {
    }

    @Override
    public final void ʻ(Object value, Object context) throws IOException {
        // Casting value and context first means arguments of any other type fail with
        // ClassCastException.
        ModelLanguageEvent event = (ModelLanguageEvent) value;
        u5e3.OooOO0 encoderContext = (u5e3.OooOO0) context;
        throw null;
    }
}
