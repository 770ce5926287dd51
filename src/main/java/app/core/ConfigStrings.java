/*
 * Holds string constants that are each computed once, during static initialization, by passing two
 * byte arrays to StringDecoder.decode. Other classes read them as plain static fields.
 */
package app.core;

import codec.StringDecoder;

public class ConfigStrings {
    /**
     * The constants are decoded in declaration order on first use of the class. An exception
     * thrown inside StringDecoder.decode would surface as an ExceptionInInitializerError, and no
     * constant would be available.
     */
    public static final String key1 = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String key2 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String key3 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String key4 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String key5 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String key6 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String key7 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * These use the same two-array decode call as the numbered keys above, written on one line
     * each.
     */
    public static final String EXTRA_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_CONTENT_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_CONTENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_FLAG = StringDecoder.decode(new byte[]{}, new byte[]{});
}
