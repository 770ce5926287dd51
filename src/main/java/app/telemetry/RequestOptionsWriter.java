/*
 * Defines one shared ObjectEncoder for RequestOptions, whose static initializer builds two
 * FieldDescriptors, maxResults and modelType, each with a property carrying its own number.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class RequestOptionsWriter implements ObjectEncoder<RequestOptions> {

    private static final FieldDescriptor MAX_RESULTS_SPEC;

    private static final FieldDescriptor MODEL_TYPE_SPEC;

    static {
        FieldDescriptor.Builder maxResultsBuilder = FieldDescriptor.builder("maxResults");
        DescriptorBuilder maxResultsProperty = new DescriptorBuilder();
        maxResultsProperty.setNumber(1);
        MAX_RESULTS_SPEC = maxResultsBuilder.withProperty(maxResultsProperty.build()).build();
        // modelType takes number 2 so that its property differs from maxResults' number 1, and the
        // two descriptors in this writer never share a number.
        FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
        DescriptorBuilder modelTypeProperty = new DescriptorBuilder();
        modelTypeProperty.setNumber(2);
        MODEL_TYPE_SPEC = modelTypeBuilder.withProperty(modelTypeProperty.build()).build();
    }

    /**
     * Declared after the static block, so both descriptors are built before this instance is
     * created.
     */
    static final RequestOptionsWriter INSTANCE = new RequestOptionsWriter();

    private RequestOptionsWriter() {
    }

    @Override
    public void encode(RequestOptions value, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
