/*
 * Builder for CodeMessage that starts from the default instance registered by CodeMessage.
 */
package messages;

import app.proto.text.ProtoOrBuilder;
import app.proto.text.BuilderBase;

public final class CodeMessageBuilder extends BuilderBase implements ProtoOrBuilder {
    private CodeMessageBuilder() {
        super(CodeMessage.defaultInstance);
    }

    /**
     * CodeMessage.dispatch reaches this package-private overload by passing null.
     */
    CodeMessageBuilder(OrdinalMapThree marker) {
        super(CodeMessage.defaultInstance);
    }
}
