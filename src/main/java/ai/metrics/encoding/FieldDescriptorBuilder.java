/*
 * Makes FieldNumber annotation instances at runtime, without an annotated element: tag or setTag
 * stores the number, and build returns an anonymous FieldNumber fixed to that number with DEFAULT
 * integer encoding.
 */
package ai.metrics.encoding;

import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

/** Builds the FieldNumber property that gives a field descriptor its protobuf number. */
public final class FieldDescriptorBuilder {
    private int tag;

    public FieldDescriptorBuilder tag(int tag) {
        this.tag = tag;
        return this;
    }

    public FieldDescriptorBuilder setTag(int tag) {
        return tag(tag);
    }

    public FieldNumber build() {
        // The tag is copied into a local so later tag calls on this builder leave already built
        // FieldNumbers unchanged.
        final int value = tag;
        return new FieldNumber() {
            @Override
            public int value() {
                return value;
            }

            @Override
            public Protobuf.IntEncoding type() {
                return Protobuf.IntEncoding.DEFAULT;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                // Reports FieldNumber as its type so code reading annotations treats this object
                // as a real FieldNumber.
                return FieldNumber.class;
            }
        };
    }
}
