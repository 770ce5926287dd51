/*
 * Singleton encoder for LanguageCodeEvent values whose static initializer builds one field
 * descriptor, languageCode, with tag 1.
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class LanguageCodeEncoder implements u5e3.OooO {
    static final LanguageCodeEncoder INSTANCE = new LanguageCodeEncoder();

    static {
        u5e3.OooO0o.OooO0O0 languageCode = u5e3.OooO0o.ʻ("languageCode");
        DescriptorBuilder languageCodeField = new DescriptorBuilder();
        languageCodeField.setTag(1);
        languageCode.ʼ(languageCodeField.build()).ʻ();
    }

    private LanguageCodeEncoder() {
    }

    @Override
    public final void ʻ(Object value, Object context) throws IOException {
        // Casting value and context first means wrong argument types fail with ClassCastException.
        LanguageCodeEvent event = (LanguageCodeEvent) value;
        u5e3.OooOO0 encoderContext = (u5e3.OooOO0) context;
        throw null;
    }
}
