package ai.metrics.encoding;

import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A field's protobuf number and how its integers are written; the property that FieldDescriptorBuilder makes. */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldNumber {
    int value();

    Protobuf.IntEncoding type() default Protobuf.IntEncoding.DEFAULT;
}
