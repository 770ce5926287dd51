/*
 * Singleton ValueEncoder for UseCasesInfo values with one FieldDescriptor, useCases, tagged 1 and
 * built once in the static initializer; callers use INSTANCE.
 */
package app.telemetry;

import encoding.EncoderContext;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;

final class UseCasesWriter implements ValueEncoder {
    static final UseCasesWriter INSTANCE = new UseCasesWriter();
    private static final FieldDescriptor useCasesDescriptor;

    static {
        FieldDescriptor.Builder useCasesBuilder = FieldDescriptor.builder("useCases");
        DescriptorBuilder useCasesTag = new DescriptorBuilder();
        useCasesTag.setTag(1);
        useCasesDescriptor = useCasesBuilder.withProperty(useCasesTag.build()).build();
    }

    /**
     * The constructor is private so INSTANCE stays the only instance. It must not read
     * useCasesDescriptor, which is still unset while INSTANCE is being built.
     */
    private UseCasesWriter() {}

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        UseCasesInfo useCasesInfo = (UseCasesInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
