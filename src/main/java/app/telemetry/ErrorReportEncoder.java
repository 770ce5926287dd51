/*
 * Encodes an ErrorReport through the Firebase encoders ObjectEncoder interface, using one shared
 * instance. The static block builds two field descriptors, deviceInfos and errorInfo, each
 * carrying a tag property of 1 or 2 made by its own DescriptorBuilder. encode takes untyped
 * arguments and casts them to the report and the encoder context.
 */
package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ErrorReportEncoder implements ObjectEncoder {
    /**
     * Shared instance; the private constructor stops other code from creating more, and the
     * encoder keeps no per-call state.
     */
    static final ErrorReportEncoder INSTANCE = new ErrorReportEncoder();

    private ErrorReportEncoder() {}

    private static final FieldDescriptor deviceInfosField;
    private static final FieldDescriptor errorInfoField;

    static {
        DescriptorBuilder deviceInfosTag = new DescriptorBuilder();
        // Tags are numbered per field in declaration order, 1 and 2, so each descriptor carries a
        // distinct number.
        deviceInfosTag.setTag(1);
        deviceInfosField =
                FieldDescriptor.builder("deviceInfos")
                        .withProperty(deviceInfosTag.build())
                        .build();
        DescriptorBuilder errorInfoTag = new DescriptorBuilder();
        errorInfoTag.setTag(2);
        errorInfoField =
                FieldDescriptor.builder("errorInfo")
                        .withProperty(errorInfoTag.build())
                        .build();
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The interface passes plain Objects, so an argument of the wrong type fails here with
        // ClassCastException.
        ErrorReport errorReport = (ErrorReport) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
