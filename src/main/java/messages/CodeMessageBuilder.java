package messages;

import app.proto.text.jn;
import app.proto.text.tl;

public final class CodeMessageBuilder extends tl implements jn {
    private CodeMessageBuilder() {
        super(CodeMessage.defaultInstance);
    }

    CodeMessageBuilder(OrdinalMapThree marker) {
        super(CodeMessage.defaultInstance);
    }
}
