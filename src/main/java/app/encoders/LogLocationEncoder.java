/*
 * Encodes LogLocation values through ValueEncoder and keeps one shared instance. When the class is
 * initialized, the static block describes three fields in tag order: status is 1, filename is 2
 * and lineNumber is 3.
 */
package app.encoders;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;
import java.io.IOException;

final class LogLocationEncoder implements ValueEncoder {
    /**
     * This is the only instance, since the constructor is private.
     */
    static final LogLocationEncoder INSTANCE = new LogLocationEncoder();

    static {
        FieldDescriptor.Builder statusField = FieldDescriptor.builder("status");
        ProtoTagBuilder statusTag = new ProtoTagBuilder();
        statusTag.tag(1);
        statusField.withProperty(statusTag.build()).build();
        // filename takes the next free tag after status. lineNumber then takes 3, so each of the
        // three names maps to a distinct number.
        FieldDescriptor.Builder filenameField = FieldDescriptor.builder("filename");
        ProtoTagBuilder filenameTag = new ProtoTagBuilder();
        filenameTag.tag(2);
        filenameField.withProperty(filenameTag.build()).build();
        FieldDescriptor.Builder lineNumberField = FieldDescriptor.builder("lineNumber");
        ProtoTagBuilder lineNumberTag = new ProtoTagBuilder();
        lineNumberTag.tag(3);
        lineNumberField.withProperty(lineNumberTag.build()).build();
    }

    private LogLocationEncoder() {
    }

    @Override // ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        // The value must be a LogLocation and the output an EncoderContext; other types fail the
        // cast with ClassCastException.
        LogLocation location = (LogLocation) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
