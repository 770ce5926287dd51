/*
 * Defines one shared ObjectEncoder for FormatInfo, whose static initializer builds a
 * FieldDescriptor named format with a numbered property attached.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class FormatWriter implements ObjectEncoder<FormatInfo> {

    private static final FieldDescriptor FORMAT_SPEC;

    static {
        FieldDescriptor.Builder formatBuilder = FieldDescriptor.builder("format");
        DescriptorBuilder formatProperty = new DescriptorBuilder();
        formatProperty.setNumber(1);
        FORMAT_SPEC = formatBuilder.withProperty(formatProperty.build()).build();
    }

    /**
     * Declared after the static block, so FORMAT_SPEC exists before this instance is created, and
     * the private constructor stops any other code from creating one.
     */
    static final FormatWriter INSTANCE = new FormatWriter();

    private FormatWriter() {
    }

    @Override
    public void encode(FormatInfo value, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
