package app.encoders;

@com.google.firebase.encoders.annotations.ExtraProperty
public @interface ProtobufField {
    /**
     * Becomes the field number in every key, as tag << 3 | wire type.
     */
    int tag();

    IntegerEncoding encoding() default IntegerEncoding.DEFAULT;
}
