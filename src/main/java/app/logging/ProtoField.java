package app.logging;

import encoderannotations.ProtoAnnotation;

@ProtoAnnotation
public @interface ProtoField {
    IntegerEncoding encoding() default IntegerEncoding.DEFAULT;

    /**
     * The field number is required; the encoding defaults to DEFAULT when omitted.
     */
    int number();
}
