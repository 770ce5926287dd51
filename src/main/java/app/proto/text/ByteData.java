package app.proto.text;

/** An immutable run of bytes held by a message field; EMPTY holds none. */
public final class ByteData {
    public static final ByteData EMPTY = new ByteData(new byte[0]);

    private final byte[] bytes;

    private ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}
