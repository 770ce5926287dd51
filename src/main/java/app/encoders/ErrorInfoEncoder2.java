/*
 * A singleton object encoder whose static setup builds field descriptors named errorCode,
 * imageInfo and isColdCall, with ProtobufField tags 1, 2 and 3, and keeps none of them.
 */
package app.encoders;

import java.io.IOException;

final class ErrorInfoEncoder2 implements u5e3.OooO {
    static final ErrorInfoEncoder2 INSTANCE;

    static {
        ProtoTagBuilder errorCodeConfig;
        ProtoTagBuilder imageInfoConfig;
        ProtoTagBuilder isColdCallConfig;
        u5e3.OooO0o.OooO0O0 errorCodeField = u5e3.OooO0o.ʻ("errorCode");
        errorCodeConfig = new ProtoTagBuilder();
        errorCodeConfig.setTag(1);
        errorCodeField.ʼ(errorCodeConfig.build()).ʻ();
        u5e3.OooO0o.OooO0O0 imageInfoField = u5e3.OooO0o.ʻ("imageInfo");
        imageInfoConfig = new ProtoTagBuilder();
        imageInfoConfig.setTag(2);
        imageInfoField.ʼ(imageInfoConfig.build()).ʻ();
        u5e3.OooO0o.OooO0O0 isColdCallField = u5e3.OooO0o.ʻ("isColdCall");
        isColdCallConfig = new ProtoTagBuilder();
        isColdCallConfig.setTag(3);
        isColdCallField.ʼ(isColdCallConfig.build()).ʻ();
        INSTANCE = new ErrorInfoEncoder2();
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private ErrorInfoEncoder2() {
    }

    @Override // u5e3.OooO
    public final void ʻ(Object value, Object contextObject) throws IOException {
        // These casts throw ClassCastException when the value is not an ErrorInfo or the context
        // is another type.
        ErrorInfo errorInfo = (ErrorInfo) value;
        u5e3.OooOO0 context = (u5e3.OooOO0) contextObject;
        throw null;
    }
}
