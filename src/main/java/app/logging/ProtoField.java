/*
 * Annotation carrying a field number and an integer encoding, DEFAULT unless set.
 */
package app.logging;

import com.google.firebase.encoders.annotations.ExtraProperty;

@ExtraProperty
public @interface ProtoField {
    IntegerEncoding encoding() default IntegerEncoding.DEFAULT;

    int number();
}
