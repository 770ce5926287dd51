/*
 * Message type holding a string that starts empty rather than null, three ints, a payload of type
 * oOOO0OOO and a boolean. Those last fields keep their defaults of 0, null and false. The default
 * instance is registered at class load, and dispatch supplies message info, fresh instances, a
 * StringMessageBuilder and the default instance on request.
 */
package messages;

import app.proto.text.GeneratedMessage;
import app.proto.text.ProtoOrBuilder;
import app.proto.text.oOOO0OOO;

public final class StringMessage extends GeneratedMessage implements ProtoOrBuilder {
  static final StringMessage DEFAULT_INSTANCE = new StringMessage();

  private StringMessage() {
    this.text_ = "";
  }

  private String text_;
  private int index_;
  private int flags_;
  private int limit_;
  private oOOO0OOO payload_;
  private boolean enabled_;

  // Dispatches on the operation code: 1 initialization state, 3 message info,
  // 4 new instance, 5 new builder, 6 default instance.
  @Override
  protected final Object dispatch(int op, Object arg, Object extra) {
    switch (op - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] messageInfo = new Object[7];
        messageInfo[0] = "";
        messageInfo[1] = "";
        messageInfo[2] = "";
        messageInfo[3] = "";
        messageInfo[4] = "";
        messageInfo[5] = "";
        // Unlike the six empty-string entries before it, the last entry is the EnumValueVerifier
        // instance object.
        messageInfo[6] = EnumValueVerifier.INSTANCE;
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", messageInfo);
      }
      case 3: {
        return new StringMessage();
      }
      case 4: {
        return new StringMessageBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  static {
    GeneratedMessage.registerDefaultInstance(StringMessage.class, DEFAULT_INSTANCE);
  }
}
