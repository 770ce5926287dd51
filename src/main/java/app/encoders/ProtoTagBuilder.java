/*
 * Builds ProtobufField annotation instances in code: a tag is set on the builder, then build()
 * pairs it with the default integer encoding in a private implementation.
 */
package app.encoders;

import java.lang.annotation.Annotation;

/** Builds the ProtobufField that gives an encoder's field descriptor its field number. */
public final class ProtoTagBuilder {
    /**
     * The tag stays 0 until tag or setTag is called, and build() does not check it.
     */
    private int tag;
    private final IntegerEncoding encoding = IntegerEncoding.DEFAULT;

    public ProtoTagBuilder tag(int tag) {
        this.tag = tag;
        return this;
    }

    public ProtoTagBuilder setTag(int tag) {
        return tag(tag);
    }

    public ProtobufField build() {
        return new Field(tag, encoding);
    }

    private static final class Field implements ProtobufField {
        private final int tag;
        private final IntegerEncoding encoding;

        Field(int tag, IntegerEncoding encoding) {
            this.tag = tag;
            this.encoding = encoding;
        }

        @Override
        public int tag() {
            return tag;
        }

        @Override
        public IntegerEncoding encoding() {
            return encoding;
        }

        /**
         * Reporting ProtobufField as the annotation type lets code that reads annotations treat
         * this instance like a declared one.
         */
        @Override
        public Class<? extends Annotation> annotationType() {
            return ProtobufField.class;
        }
    }
}
