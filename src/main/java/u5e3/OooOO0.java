/*
 * Interface an object encoder writes fields into; every method returns the context so calls can be
 * chained. A field is named either by an OooO0o descriptor or by a plain string, with overloads
 * per primitive type plus Object.
 */
package u5e3;

import java.io.IOException;

/** Renamed copy of the firebase-encoders ObjectEncoderContext: takes the fields of an object. */
public interface OooOO0 {

    /**
     * Descriptor-keyed overloads can carry annotation properties, which are readable through
     * OooO0o.ʽ; the string-keyed ones carry only a name.
     */
    OooOO0 ʻ(OooO0o field, boolean value) throws IOException;

    OooOO0 ʼ(OooO0o field, float value) throws IOException;

    OooOO0 ʽ(OooO0o field, double value) throws IOException;

    OooOO0 ʾ(OooO0o field, long value) throws IOException;

    OooOO0 ʿ(OooO0o field, int value) throws IOException;

    OooOO0 ˆ(OooO0o field, Object value) throws IOException;

    OooOO0 ˈ(String name, boolean value) throws IOException;

    OooOO0 ˉ(String name, double value) throws IOException;

    OooOO0 ˊ(String name, long value) throws IOException;

    OooOO0 ˋ(String name, int value) throws IOException;

    OooOO0 ˏ(Object value) throws IOException;

    OooOO0 י(String name, Object value) throws IOException;

    OooOO0 ـ(OooO0o field) throws IOException;

    OooOO0 ᐧ(String name) throws IOException;
}
