/*
 * Implements the ProtoField annotation type as a plain object carrying a field number and an
 * IntegerEncoding, so a field description can be held without an annotated element.
 */
package app.logging;

import java.lang.annotation.Annotation;

/** The ProtoField that OptionBuilder builds: a field number and its integer encoding. */
final class ProtoFieldImpl implements ProtoField {
    private final int number;
    private final IntegerEncoding encoding;

    ProtoFieldImpl(int number, IntegerEncoding encoding) {
        this.number = number;
        this.encoding = encoding;
    }

    @Override
    public int number() {
        return number;
    }

    @Override
    public IntegerEncoding encoding() {
        return encoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // Returns ProtoField, as the Annotation contract requires of an implementation.
        return ProtoField.class;
    }
}
