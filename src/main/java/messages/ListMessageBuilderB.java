package messages;

import app.proto.text.jn;
import app.proto.text.tl;

public final class ListMessageBuilderB extends tl implements jn {
  // Unused; always throws.
  private ListMessageBuilderB() {
    super(null);
    throw null;
  }

  ListMessageBuilderB(ListMessageBuilderBAccess access) {
    super(ListMessageB.DEFAULT_INSTANCE);
  }
}
