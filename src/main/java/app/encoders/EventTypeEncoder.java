/*
 * Encodes EventTypeInfo values through ValueEncoder and keeps one shared instance. The static
 * initializer describes two fields: eventType with tag 1 and errorCode with tag 2.
 */
package app.encoders;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;
import java.io.IOException;

final class EventTypeEncoder implements ValueEncoder {
    /**
     * This is the only instance, since the constructor is private.
     */
    static final EventTypeEncoder INSTANCE = new EventTypeEncoder();

    static {
        FieldDescriptor.Builder eventTypeField = FieldDescriptor.builder("eventType");
        ProtoTagBuilder eventTypeTag = new ProtoTagBuilder();
        eventTypeTag.tag(1);
        eventTypeField.withProperty(eventTypeTag.build()).build();
        // errorCode gets tag 2 here, while ErrorCodeEncoder and ErrorEncoder give it tag 1; tags
        // are numbered separately in each encoder.
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    private EventTypeEncoder() {
    }

    @Override // ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        // The value must be an EventTypeInfo and the output an EncoderContext, or the casts throw
        // ClassCastException.
        EventTypeInfo eventType = (EventTypeInfo) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
