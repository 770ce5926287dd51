/*
 * Builder for PrimitiveMessage, whose dispatch creates it with a null argument; the constructor
 * ignores that argument and starts from the default instance.
 */
package messages;

import app.proto.text.ProtoOrBuilder;
import app.proto.text.BuilderBase;

public final class ListMessageBuilderC extends BuilderBase implements ProtoOrBuilder {
  // Unused; always throws.
  private ListMessageBuilderC() {
    super(null);
    throw null;
  }

  ListMessageBuilderC(ListMessageBuilderCSwitchMap access) {
    super(PrimitiveMessage.DEFAULT_INSTANCE);
  }
}
