/*
 * Supplies one shared Firebase encoders ObjectEncoder for FaceMeshOptions values. On class load
 * the static initializer builds a single field descriptor, "isFaceMeshEnabled", with an
 * OptionBuilder property of flag value 1, kept in a static final and shared by every call through
 * INSTANCE.
 */
package app.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class FaceMeshEncoder implements ObjectEncoder {
    static final FaceMeshEncoder INSTANCE = new FaceMeshEncoder();
    
    private static final FieldDescriptor FACE_MESH_ENABLED_DESCRIPTOR;
    
    /**
     * Private constructor, leaving INSTANCE as the only object.
     */
    private FaceMeshEncoder() {}
    
    static {
        FieldDescriptor.Builder faceMeshEnabledBuilder = FieldDescriptor.builder("isFaceMeshEnabled");
        OptionBuilder faceMeshEnabledProperty = new OptionBuilder();
        faceMeshEnabledProperty.setFlags(1);
        FACE_MESH_ENABLED_DESCRIPTOR = faceMeshEnabledBuilder.withProperty(faceMeshEnabledProperty.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        FaceMeshOptions faceMeshOptions = (FaceMeshOptions) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
