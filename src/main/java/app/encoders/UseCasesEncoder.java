/*
 * A singleton object encoder whose static setup builds a useCases field descriptor with
 * ProtobufField tag 1 and does not keep it; encoding first casts the value to UseCasesInfo and the
 * context to u5e3.OooOO0.
 */
package app.encoders;

import java.io.IOException;

final class UseCasesEncoder implements u5e3.OooO {
    static final UseCasesEncoder INSTANCE;

    static {
        ProtoTagBuilder configBuilder;
        u5e3.OooO0o.OooO0O0 useCasesField = u5e3.OooO0o.ʻ("useCases");
        configBuilder = new ProtoTagBuilder();
        configBuilder.setTag(1);
        useCasesField.ʼ(configBuilder.build()).ʻ();
        INSTANCE = new UseCasesEncoder();
    }

    private UseCasesEncoder() {
    }

    @Override // u5e3.OooO
    public final void ʻ(Object value, Object contextObject) throws IOException {
        UseCasesInfo useCases = (UseCasesInfo) value;
        u5e3.OooOO0 context = (u5e3.OooOO0) contextObject;
        throw null;
    }
}
