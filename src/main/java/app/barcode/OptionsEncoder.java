/*
 * Singleton encoder for ModelOptions values whose static initializer builds field descriptors for
 * options (tag 1) and errorCode (tag 2).
 */
package app.barcode;

import app.telemetry.DescriptorBuilder;

import java.io.IOException;

final class OptionsEncoder implements u5e3.OooO {
    static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        // Each descriptor is made by naming a u5e3.OooO0o.OooO0O0, handing it a DescriptorBuilder
        // result that carries the tag, and calling ʻ on what comes back.
        u5e3.OooO0o.OooO0O0 options = u5e3.OooO0o.ʻ("options");
        DescriptorBuilder optionsField = new DescriptorBuilder();
        optionsField.setTag(1);
        options.ʼ(optionsField.build()).ʻ();
        u5e3.OooO0o.OooO0O0 errorCode = u5e3.OooO0o.ʻ("errorCode");
        DescriptorBuilder errorCodeField = new DescriptorBuilder();
        errorCodeField.setTag(2);
        errorCode.ʼ(errorCodeField.build()).ʻ();
    }

    private OptionsEncoder() {
    }

    @Override
    public final void ʻ(Object value, Object context) throws IOException {
        ModelOptions modelOptions = (ModelOptions) value;
        u5e3.OooOO0 encoderContext = (u5e3.OooOO0) context;
        throw null;
    }
}
