/*
 * Singleton ValueEncoder for EventInfo values. The static initializer declares three
 * FieldDescriptors, options, eventType and errorCode, and tags each with a number through a
 * DescriptorBuilder property. Callers reach it only through INSTANCE, since the constructor is
 * private.
 */
package app.telemetry;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;

final class EventWriter implements ValueEncoder {
    /**
     * INSTANCE is built before the descriptors are assigned, so the constructor must stay free of
     * descriptor reads.
     */
    static final EventWriter INSTANCE = new EventWriter();
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor eventTypeDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        DescriptorBuilder optionsTag = new DescriptorBuilder();
        optionsTag.setTag(1);
        optionsDescriptor = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        DescriptorBuilder eventTypeTag = new DescriptorBuilder();
        eventTypeTag.setTag(2);
        eventTypeDescriptor = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        DescriptorBuilder errorCodeTag = new DescriptorBuilder();
        // Tags are per encoder: errorCode is 3 here but 1 in ErrorCodeWriter2 and
        // ErrorOptionsWriter.
        errorCodeTag.setTag(3);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    private EventWriter() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EventInfo eventInfo = (EventInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
