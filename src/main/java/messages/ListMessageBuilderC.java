package messages;

import app.proto.text.jn;
import app.proto.text.tl;

public final class ListMessageBuilderC extends tl implements jn {
  // Unused; always throws.
  private ListMessageBuilderC() {
    super(null);
    throw null;
  }

  ListMessageBuilderC(ListMessageBuilderCSwitchMap access) {
    super(ListMessageC.DEFAULT_INSTANCE);
  }
}
