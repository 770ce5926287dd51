package messages;

import app.proto.text.am;
import app.proto.text.im;
import app.proto.text.jn;

public final class ListMessage2 extends am implements jn {
  static final ListMessage2 DEFAULT_INSTANCE = new ListMessage2();
  private im items_;

  private ListMessage2() {
    this.items_ = am.ᴵᴵ();
  }

  // Dispatches on the operation code: 1 initialization state, 3 message info,
  // 4 new instance, 5 new builder, 6 default instance.
  @Override
  protected final Object ٴ(int op, Object arg, Object extra) {
    switch (op - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] messageInfo = new Object[2];
        messageInfo[0] = "";
        messageInfo[1] = ListItem.class;
        return am.ˊ(DEFAULT_INSTANCE, "", messageInfo);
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
    am.ˏ(ListMessage2.class, DEFAULT_INSTANCE);
  }
}
