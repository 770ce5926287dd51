package app.encoders;

@u6be.OooO0O0
public @interface ProtobufField {
    /**
     * Becomes the field number in every key, as tag << 3 | wire type.
     */
    int tag();

    IntegerEncoding encoding() default IntegerEncoding.DEFAULT;
}
