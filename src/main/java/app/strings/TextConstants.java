/*
 * Five interface constants, each computed once by StringDecoder.decode when the interface is
 * initialised; every implementer and caller then reads those same String values.
 */
package app.strings;

import codec.StringDecoder;

// ----------------------------
// Encoded Text Constants
// ----------------------------

public interface TextConstants {
    String TEXT_CONSTANT_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String TEXT_CONSTANT_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String TEXT_CONSTANT_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String TEXT_CONSTANT_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String TEXT_CONSTANT_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
