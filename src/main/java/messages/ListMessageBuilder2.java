/*
 * Builder whose setters each call ˑ() first and then write the argument, converted through ʽˋ(),
 * into the CompositeMessage held in ᐧᵎ via a static CompositeMessage setter. Each setter returns
 * the builder for chaining. It starts from CompositeMessage.DEFAULT_INSTANCE and ignores its
 * constructor argument.
 */
package messages;

import app.proto.text.ProtoOrBuilder;
import app.proto.text.ka;
import app.proto.text.n2;
import app.proto.text.na;
import app.proto.text.q2;
import app.proto.text.vl;

public final class ListMessageBuilder2 extends vl implements jn {
  // Unused; always throws.
  private ListMessageBuilder2() {
    super(null);
    throw null;
  }

  ListMessageBuilder2(ListMessageBuilder2Access access) {
    super(CompositeMessage.DEFAULT_INSTANCE);
  }

  @Deprecated
  public ListMessageBuilder2 setLegacyValue(ka value) {
    ˑ();
    CompositeMessage.setLegacyValue((CompositeMessage) ᐧᵎ, (na) value.ʽˋ());
    return this;
  }

  public ListMessageBuilder2 setValue(n2 value) {
    ˑ();
    CompositeMessage.setValue((CompositeMessage) ᐧᵎ, (q2) value.ʽˋ());
    return this;
  }

  public ListMessageBuilder2 setMetadata(MetadataBuilder value) {
    ˑ();
    CompositeMessage.setMetadata((CompositeMessage) ᐧᵎ, (Metadata) value.ʽˋ());
    return this;
  }
}
