/*
 * Builder with no setters of its own that starts from ListMessageB.DEFAULT_INSTANCE and ignores
 * the argument passed to its constructor.
 */
package messages;

import app.proto.text.ProtoOrBuilder;
import app.proto.text.BuilderBase;

public final class ListMessageBuilderB extends BuilderBase implements ProtoOrBuilder {
  // Unused; always throws.
  private ListMessageBuilderB() {
    super(null);
    throw null;
  }

  ListMessageBuilderB(ListMessageBuilderBAccess access) {
    super(ListMessageB.DEFAULT_INSTANCE);
  }
}
