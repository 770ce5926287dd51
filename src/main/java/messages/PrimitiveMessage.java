/*
 * Message type with one int, three long and one float field; nothing here assigns them, so each
 * keeps its Java default of zero. The default instance is registered at class load, and dispatch
 * answers the runtime's requests, handing out a ListMessageBuilderC as the builder.
 */
package messages;

import app.proto.text.GeneratedMessage;
import app.proto.text.ProtoOrBuilder;

public final class PrimitiveMessage extends GeneratedMessage implements ProtoOrBuilder {
  static final PrimitiveMessage DEFAULT_INSTANCE = new PrimitiveMessage();

  private PrimitiveMessage() {
  }

  private int count_;
  private long startTime_;
  private long endTime_;
  private float ratio_;
  private long updateTime_;

  // Dispatches on the operation code: 1 initialization state, 3 message info,
  // 4 new instance, 5 new builder, 6 default instance.
  @Override
  protected final Object dispatch(int op, Object arg, Object extra) {
    switch (op - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        // Five entries, all empty strings, are passed together with the empty info string.
        Object[] messageInfo = new Object[5];
        messageInfo[0] = "";
        messageInfo[1] = "";
        messageInfo[2] = "";
        messageInfo[3] = "";
        messageInfo[4] = "";
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", messageInfo);
      }
      case 3: {
        return new PrimitiveMessage();
      }
      case 4: {
        return new ListMessageBuilderC(null);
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
    GeneratedMessage.registerDefaultInstance(PrimitiveMessage.class, DEFAULT_INSTANCE);
  }
}
