/*
 * Provides one shared ObjectEncoder for ResultOkRecord values, exposed as INSTANCE because the
 * constructor is private. The static block builds the result descriptor with tag 1 and the ok
 * descriptor with tag 2, each tag carried as a DescriptorBuilder property. Every encode call
 * shares both descriptors.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ResultOkEncoder implements ObjectEncoder {
    static final ResultOkEncoder INSTANCE;
    private static final FieldDescriptor okDescriptor;
    private static final FieldDescriptor resultDescriptor;

    static {
        ResultOkEncoder resultOkEncoder = new ResultOkEncoder();
        INSTANCE = resultOkEncoder;
        FieldDescriptor.Builder builder = FieldDescriptor.builder("result");
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.setTag(1);
        resultDescriptor = builder.withProperty(descriptorBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("ok");
        DescriptorBuilder descriptorBuilder2 = new DescriptorBuilder();
        descriptorBuilder2.setTag(2);
        okDescriptor = builder2.withProperty(descriptorBuilder2.build()).build();
    }

    private ResultOkEncoder() {
    }

    @Override
    public final void encode(Object o, Object o2) throws IOException {
        // The Object parameters are cast to the record and context types, so a non-null value of
        // another type throws ClassCastException.
        ResultOkRecord resultOkRecord = (ResultOkRecord) o;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o2;
        throw null;
    }
}
