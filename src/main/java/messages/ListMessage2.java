/*
 * Message type with a single list field that starts as the shared empty list rather than null. A
 * default instance is built and registered when the class loads, and the runtime obtains message
 * info, new instances, builders and that default instance through dispatch.
 */
package messages;

import app.proto.text.GeneratedMessage;
import app.proto.text.ProtoList;
import app.proto.text.ProtoOrBuilder;

public final class ListMessage2 extends GeneratedMessage implements ProtoOrBuilder {
  static final ListMessage2 DEFAULT_INSTANCE = new ListMessage2();
  private ProtoList items_;

  private ListMessage2() {
    this.items_ = GeneratedMessage.emptyProtoList();
  }

  // Dispatches on the operation code: 1 initialization state, 3 message info,
  // 4 new instance, 5 new builder, 6 default instance.
  @Override
  protected final Object dispatch(int op, Object arg, Object extra) {
    // Subtracting 1 maps op 1 to case 0. Op 2, op 7 and any other code fall to default and return
    // null.
    switch (op - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] messageInfo = new Object[2];
        messageInfo[0] = "";
        messageInfo[1] = ListItem.class;
        return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", messageInfo);
      }
      case 3: {
        return new ListMessage2();
      }
      case 4: {
        return new ListMessage2Builder(null);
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
    GeneratedMessage.registerDefaultInstance(ListMessage2.class, DEFAULT_INSTANCE);
  }
}
